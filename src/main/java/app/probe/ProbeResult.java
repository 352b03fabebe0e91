/*
 * Receives every value Pinger parses but keeps only what PingReporter reads back. Each stored
 * float starts at 0, so a value that was never parsed reads as 0.
 */
package app.probe;

import app.weather.main.util.StringUtil;


// Only loss, rtt and jitter are stored; the other setters ignore their values.
public class ProbeResult {
    public float loss;

    public float rtt;

    public float jitter;

    public ProbeResult() {
        // The decoded values are not kept.
        StringUtil.decode("SQ==");
        StringUtil.decode("SQ==");
    }

    /**
     * Pinger passes -1 or 200 here, but nothing is kept, so a caller cannot tell a failed probe
     * from a successful one through this object.
     */
    public void setStatus(int status) {
    }

    public void setRtt(float rtt) {
        this.rtt = rtt;
    }

    public void setStdDev(float stdDev) {
    }

    public void setSent(int sent) {
    }

    public float getLoss() {
        return loss;
    }

    public void setJitter(float jitter) {
        this.jitter = jitter;
    }

    public void setAddress(String address) {
    }

    public void setReceived(int received) {
    }

    /**
     * Set from the third number of the statistics line in parseStats.
     */
    public void setLoss(float loss) {
        this.loss = loss;
    }

    public float getRtt() {
        return rtt;
    }

    public float getJitter() {
        return jitter;
    }

    public void setTimeMs(int timeMs) {
    }

    public void setTarget(String target) {
    }

    public void setCount(int count) {
    }

    public void setAvgRtt(float avgRtt) {
    }

}
