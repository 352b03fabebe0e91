/*
 * logId reads 0 and result null when the reply leaves them out.
 */
package trade.cleanup.matrices.main.bean.base;

/** The "data" part of a weather API reply (Gson): request log id and the result. */
public class DataBean<T> {
    private long logId;
    private T result;

    public long getLogId() {
        return logId;
    }

    public T getResult() {
        return result;
    }
}
