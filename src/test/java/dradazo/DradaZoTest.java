/*
 * Checks the static helpers of DradaZo with JUnit 5. Deterministic helpers such as logarithms,
 * rounding, statistics, vectors, distances and MSE get exact expected values. Random helpers are
 * sampled many times: each result must fall in range, and the distinct results must match the
 * permitted values. The random tests share the DRAWS count and the draw helper. The main test
 * swaps System.out for a buffer and restores it afterwards.
 */
package dradazo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.IntSupplier;

import org.junit.jupiter.api.Test;

class DradaZoTest {
    /**
     * If a permitted value had even a 1/4 chance per draw, missing it in 2000 draws has
     * probability (3/4)^2000, so set equality reliably shows that every allowed value appears.
     */
    private static final int DRAWS = 2000;

    /**
     * Calls the supplier DRAWS times and keeps only the distinct results. Set.equals compares
     * contents alone, so the TreeSet matches a Set.of expectation in any order.
     */
    private static Set<Integer> draw(IntSupplier draw) {
        Set<Integer> seen = new TreeSet<>();
        for (int i = 0; i < DRAWS; i++)
            seen.add(draw.getAsInt());
        return seen;
    }

    @Test
    void mainPrintsTheMean() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            DradaZo.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // trim drops the line terminator println appends, which differs by platform.
        assertEquals("17.85", printed.toString().trim());
    }

    @Test
    void logarithmInAnyBase() {
        assertEquals(3.0, DradaZo.logN(8, 2), 1e-12);
        assertEquals(2.0, DradaZo.logN(100, 10), 1e-12);
    }

    @Test
    void roundsToDecimals() {
        assertEquals(3.14, DradaZo.Redondear(3.14159, 2));
        // Ten places means 1.23456789012 must come back as 1.2345678901, with the final 2 dropped.
        assertEquals(1.2345678901, DradaZo.Redondear(1.23456789012, 10));
    }

    @Test
    void uniformDrawsStayInRange() {
        for (int i = 0; i < DRAWS; i++) {
            double r = DradaZo.random();
            assertTrue(r >= 0 && r < 1);
            double ab = DradaZo.random(-2, 3);
            assertTrue(ab >= -2 && ab < 3);
            double interval = DradaZo.randInterval(5, 6);
            assertTrue(interval >= 5 && interval < 6);
            double uniform = DradaZo.generadorDistribucionUniformeAB(-1, 1);
            assertTrue(uniform >= -1 && uniform < 1);
        }
        // The expected set {2, 3, 4} shows that randomInt(min, max) excludes max.
        assertEquals(Set.of(2, 3, 4), draw(() -> DradaZo.randomInt(2, 5)));
        assertEquals(Set.of(-1, 1), draw(DradaZo::RandomSigned));
        assertEquals(Set.of(0, 1), draw(() -> DradaZo.flip(0.5) ? 1 : 0));
        assertEquals(Set.of(1), draw(() -> DradaZo.flip(1.0) ? 1 : 0));
    }

    @Test
    void randomIntAvoidsExcludedValues() {
        // Trailing arguments are excluded values, with max still exclusive: 0..3 minus 2 leaves
        // {0, 1, 3}.
        assertEquals(Set.of(0, 1, 3), draw(() -> DradaZo.randomInt(0, 4, 2)));
        assertEquals(Set.of(1, 3, 5), draw(() -> DradaZo.randomInt(1, 6, 2, 4, 6)));
        // The List and Set overloads include max: 1..5 minus {1, 3, 4} leaves {2, 5}, and 1..4
        // minus {2, 3} leaves {1, 4}.
        assertEquals(Set.of(2, 5), draw(() -> DradaZo.randomInt(1, 5, List.of(1, 3, 4))));
        assertEquals(Set.of(1, 4), draw(() -> DradaZo.randomInt(1, 4, new TreeSet<>(Set.of(2, 3)))));
    }

    @Test
    void randomIntGivesMinusOneWhenNothingIsLeft() {
        // Excluding every value in the range leaves nothing to draw, and -1 is the expected
        // result.
        assertEquals(-1, DradaZo.randomInt(1, 3, List.of(1, 2, 3)));
        assertEquals(-1, DradaZo.randomInt(1, 2, new TreeSet<>(Set.of(1, 2))));
    }

    @Test
    void randomIntArrayGivesDistinctValuesUpToMax() {
        // With n equal to max the result must be a permutation of 1..max, so sorting it gives
        // exactly 1..5.
        Object[] all = DradaZo.randomIntArray(5, 5);
        Arrays.sort(all);
        assertArrayEquals(new Object[] {1, 2, 3, 4, 5}, all);
        Object[] some = DradaZo.randomIntArray(4, 10);
        assertEquals(4, new TreeSet<>(Arrays.asList(some)).size());
        for (Object o : some)
            assertTrue((Integer) o >= 1 && (Integer) o <= 10);
    }

    @Test
    void descriptiveStatistics() {
        List<Double> datos = new ArrayList<>(List.of(9.0, 2.0, 5.0, 4.0));
        assertEquals(5.0, DradaZo.getMedia(datos));
        assertEquals(5.0, DradaZo.getMedia(new double[] {9, 2, 5, 4}));
        assertEquals(2.5, DradaZo.getMedia(new int[] {1, 2, 3, 4}));
        // Two Integer.MAX_VALUE values overflow an int sum, so an exact mean shows the sum is
        // taken in a wider type.
        assertEquals(2147483647.0, DradaZo.getMedia(new int[] {Integer.MAX_VALUE, Integer.MAX_VALUE}));
        assertEquals(0.0, DradaZo.getMedia(new ArrayList<>()));
        // Mean 5, squared deviations 16, 9, 0 and 1 sum to 26, divided by n - 1 = 3.
        assertEquals(Math.sqrt(26.0 / 3), DradaZo.getDesviacionStandar(datos), 1e-12);
        assertEquals(Math.sqrt(26.0 / 3), DradaZo.getDesviacionStandar(new double[] {9, 2, 5, 4}), 1e-12);
        // Sorted 2, 4, 5, 9 gives (4 + 5) / 2 = 4.5.
        assertEquals(4.5, DradaZo.getMediana(datos));
        assertEquals(5.0, DradaZo.getMediana(List.of(9.0, 2.0, 5.0)));
        assertEquals(List.of(9.0, 2.0, 5.0, 4.0), datos);
        assertEquals(1, DradaZo.getPosMediana(datos));
        assertEquals(1, DradaZo.getPosMediana(List.of(9.0, 2.0, 5.0)));
        // getMejor is expected to give the smallest value and getPeor the largest; an empty list
        // gives 0.0.
        assertEquals(2.0, DradaZo.getMejor(datos));
        assertEquals(9.0, DradaZo.getPeor(datos));
        assertEquals(0.0, DradaZo.getMejor(List.of()));
        List<Double> copia = DradaZo.CopyData(datos);
        assertEquals(datos, copia);
        assertNotSame(datos, copia);
    }

    @Test
    void deviationOfOneValueOrNoneIsZero() {
        assertEquals(0.0, DradaZo.getDesviacionStandar(List.of(7.0)));
        assertEquals(0.0, DradaZo.getDesviacionStandar(new double[] {7}));
        assertEquals(0.0, DradaZo.getDesviacionStandar(new double[0]));
    }

    @Test
    void vectorArithmetic() {
        double[] a = {1, 2, 3};
        double[] b = {4, 5, 6};
        assertArrayEquals(new double[] {5, 7, 9}, DradaZo.SumarV(a, b));
        assertArrayEquals(new double[] {-3, -3, -3}, DradaZo.RestarV(a, b));
        assertArrayEquals(new double[] {2, 4, 6}, DradaZo.MultiplicarV(a, 2));
    }

    @Test
    void euclideanDistance() {
        assertEquals(5.0, DradaZo.getEuclideanDist(new double[] {0, 0}, new double[] {3, 4}));
        assertEquals(5.0, DradaZo.getEuclideanDist(new Double[] {1.0, 1.0}, new Double[] {4.0, 5.0}));
        assertEquals(5.0, DradaZo.getEuclideanDist(new int[] {-3, 0}, new int[] {0, -4}));
    }

    @Test
    void extremesOfAnArray() {
        double[] v = {-3, -1, -2};
        // Results are {index, value}; all-negative data checks that the search does not start from
        // zero.
        assertArrayEquals(new double[] {1, -1}, DradaZo.getMax(v));
        assertArrayEquals(new double[] {0, -3}, DradaZo.getMin(v));
        assertEquals(-1.0, DradaZo.max(v));
        assertEquals(-3.0, DradaZo.min(v));
    }

    @Test
    void adjustsValueWithinBounds() {
        assertEquals(0.5, DradaZo.AjustarValor(0.5, 0, 1, 1));
        // Out-of-range values are reflected back: -0.25 with mode 1 gives 0.25, and 1.25 with mode
        // 2 gives 0.75.
        assertEquals(0.25, DradaZo.AjustarValor(-0.25, 0, 1, 1));
        assertEquals(0.75, DradaZo.AjustarValor(1.25, 0, 1, 2));
        for (int i = 0; i < DRAWS; i++) {
            // With mode 3, the value 0.5 lies outside [2, 3) and must be replaced by a value
            // inside it.
            double fresh = DradaZo.AjustarValor(0.5, 2, 3, 3);
            assertTrue(fresh >= 2 && fresh < 3);
        }
    }

    @Test
    void normalAndCauchyDrawsAreClamped() {
        // With unit scale many samples fall outside [-0.5, 0.5], so both clamped bounds appear
        // exactly. A size above 2 shows that in-range values pass through.
        double[] range = {-0.5, 0.5};
        TreeSet<Double> normal = new TreeSet<>();
        TreeSet<Double> cauchy = new TreeSet<>();
        for (int i = 0; i < DRAWS; i++) {
            normal.add(DradaZo.getNormalRandom(0, 1, range));
            cauchy.add(DradaZo.getCauchyRandom(0, 1, range));
        }
        for (TreeSet<Double> draws : List.of(normal, cauchy)) {
            assertEquals(-0.5, draws.first());
            assertEquals(0.5, draws.last());
            assertTrue(draws.size() > 2);
        }
    }

    @Test
    void meanSquaredError() {
        // ((1 - 2)^2 + (2 - 4)^2) / 2 = (1 + 4) / 2 = 2.5; arrays of unequal length must throw.
        assertEquals(2.5, DradaZo.MSE(new double[] {1, 2}, new double[] {2, 4}));
        assertThrows(IllegalArgumentException.class, () -> DradaZo.MSE(new double[] {1}, new double[] {1, 2}));
    }

    @Test
    void conversions() {
        assertEquals(0.25, DradaZo.inverseNumber(4));
        // 2.6 gives 3 and -2.6 gives -3, so toInt rounds to the nearest integer rather than
        // truncating.
        assertEquals(3, DradaZo.toInt(2.6));
        assertEquals(-3, DradaZo.toInt(-2.6));
    }
}
