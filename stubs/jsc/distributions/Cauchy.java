// Stand-in for jsc.distributions.Cauchy of the Java Statistical Classes (jsc), which no registry
// serves: only what DradaZo calls, drawing through Apache Commons Math.
package jsc.distributions;

import org.apache.commons.math3.distribution.CauchyDistribution;

public class Cauchy {
    private final CauchyDistribution distribution;

    public Cauchy(double location, double scale) {
        distribution = new CauchyDistribution(location, scale);
    }

    public double random() {
        return distribution.sample();
    }
}
