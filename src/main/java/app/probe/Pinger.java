/*
 * Builds a shell command from a timeout, packet count and host, runs it through Runtime.exec, and
 * parses the command's text output into a ProbeResult. probe drives the sequence: it reduces a URL
 * to its host, formats the command, reads all of standard output, then extracts the address,
 * counts, summary statistics and time in turn. Each parser catches its own exceptions, so a
 * missing or malformed section leaves its fields unset without stopping the others. The single
 * ProbeResult is created in the constructor and returned by every probe call, so repeated calls on
 * one Pinger write into the same object.
 */
package app.probe;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import app.weather.main.util.StringUtil;

public class Pinger {

    public int count;
    public int timeout;
    public String host;
    /**
     * Shared across calls: probe fills and returns this one instance rather than a new one each
     * time.
     */
    public ProbeResult result;


    public Pinger(int count, int timeout, String host) {
        this.count = count;
        this.timeout = timeout;
        this.host = host;
        result = new ProbeResult();
        result.setTarget(host);
    }

    public Pinger(String host) {
        this(32, 10, host);
    }

    public ProbeResult ping() {
        return probe();
    }

    public final ProbeResult probe() {
        String host = getHost(this.host);
        // A null or empty host gets status -1 and no command is run.
        if (TextUtils.isEmpty(host)) {
            result.setStatus(-1);
            return result;
        }
        String cmd = buildCommand(timeout, count, host);
        String ret = runCommand(cmd);
        // Null output means exec or reading failed, and the result is returned without any status
        // being set.
        if (ret != null) {
            try {
                // parseCounts may later overwrite this status with a number read from the output.
                result.setStatus(200);
                String address = extractAddress(ret);
                result.setAddress(address);
                parseCounts(ret, result);
                parseStats(ret, result);
                parseTime(ret, result);
            } catch (Exception ex) {
                result.setStatus(-1);
                ex.printStackTrace();
            }
        }
        return result;
    }

    @SuppressLint("DefaultLocale")
    public final String buildCommand(int timeout, int count, String host) {
        return String.format(StringUtil.decode(""), timeout, count, host);
    }

    public final String getHost(String target) {
        try {
            URL url = new URL(target);
            return url.getHost();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return target;
    }

    // Runs the command and returns its standard output, or null on an I/O failure.
    public final String runCommand(String cmd) {
        Process process = null;
        InputStream inputIS = null;
        final StringBuilder builder = new StringBuilder();
        try {
            process = Runtime.getRuntime().exec(cmd);
            inputIS = process.getInputStream();

            BufferedReader reader = new BufferedReader(new InputStreamReader(inputIS));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                // The newline is added back after every line because parseCounts and parseTime
                // search for it to find where a line ends.
                builder.append("\n");
            }
            reader.close();
            inputIS.close();
            return builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                // Runs in finally, so the child process is ended whether reading succeeded or
                // threw.
                process.destroy();
            }
        }
        return null;
    }

    /**
     * Returns the text between just after the first marker and the second marker, or null if the
     * marker is absent or the indices are out of order.
     */
    public final String extractAddress(String result) {
        String target = null;

        try {
            if (result.contains(StringUtil.decode("")))
                target = result.substring(result.indexOf(StringUtil.decode("")) + 1, result.indexOf(StringUtil.decode("")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return target;
    }

    public final void parseCounts(String result, ProbeResult pingResult) {
        try {
            if (result.contains(StringUtil.decode(""))) {
                // Moves to the line after the first marker and takes just that one line as the
                // counts summary.
                String str = result.substring(result.indexOf("\n", result.indexOf(StringUtil.decode(""))) + 1);
                String counts = str.substring(0, str.indexOf("\n"));
                String[] parts = counts.split(StringUtil.decode(""));
                // Every piece is checked against every marker, so one piece can set several
                // fields; a parse error on any piece ends the whole loop, and later pieces go
                // unread.
                for (String part : parts) {
                    if (part.contains(StringUtil.decode(""))) {
                        pingResult.setCount(Integer.parseInt(part.substring(0, part.indexOf(StringUtil.decode("")))));
                    }
                    if (part.contains(StringUtil.decode(""))) {
                        pingResult.setSent(Integer.parseInt(part.substring(0, part.indexOf(StringUtil.decode("")))));
                    }
                    if (part.contains(StringUtil.decode(""))) {
                        pingResult.setStatus(Integer.parseInt(part.substring(0, part.indexOf(StringUtil.decode("")))));
                    }
                    if (part.contains(StringUtil.decode(""))) {
                        pingResult.setAvgRtt(Float.parseFloat(part.substring(0, part.indexOf(StringUtil.decode("")))));
                    }
                    if (part.contains(StringUtil.decode(""))) {
                        // The received number starts two characters after the last occurrence of
                        // its marker within the piece.
                        pingResult.setReceived(Integer.parseInt(part.substring(part.lastIndexOf(StringUtil.decode("")) + 2, part.indexOf(StringUtil.decode("")))));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void parseStats(String result, ProbeResult pingResult) {
        try {
            if (result.contains(StringUtil.decode(""))) {
                String str = result.substring(result.indexOf(StringUtil.decode("")));
                // After the marker, the text from two characters past the next marker is split
                // into four numbers in the order rtt, jitter, loss and std dev; fewer than four
                // parts throws and is caught, but fields already set stay set.
                String target = str.substring(str.indexOf(StringUtil.decode("")) + 2);
                String[] parts = target.split(StringUtil.decode(""));
                pingResult.setRtt(Float.parseFloat(parts[0]));
                pingResult.setJitter(Float.parseFloat(parts[1]));
                pingResult.setLoss(Float.parseFloat(parts[2]));
                // The fourth number has a trailing suffix that is cut off at another marker before
                // parsing.
                pingResult.setStdDev(Float.parseFloat(parts[3].substring(0,parts[3].indexOf(StringUtil.decode("")))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void parseTime(String result, ProbeResult pingResult) {
        try {
            if (result.contains(StringUtil.decode(""))) {
                String str = result.substring(result.indexOf(StringUtil.decode("")), result.indexOf("\n",result.indexOf(StringUtil.decode(""))));
                // Drops the first four characters of the matched line and parses up to the first
                // space as an int, so a decimal value fails and leaves the time unset.
                pingResult.setTimeMs(Integer.parseInt(str.substring(4,str.indexOf(" "))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
