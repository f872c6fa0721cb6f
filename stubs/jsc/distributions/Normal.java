// Stand-in for jsc.distributions.Normal of the Java Statistical Classes (jsc), which no registry
// serves: only what DradaZo calls, drawing through Apache Commons Math.
package jsc.distributions;

import org.apache.commons.math3.distribution.NormalDistribution;

public class Normal {
    private final NormalDistribution distribution;

    public Normal(double mean, double sd) {
        distribution = new NormalDistribution(mean, sd);
    }

    public double random() {
        return distribution.sample();
    }
}
