/*
 * Generic reply envelope; only data is read, and it is null when absent.
 */
package trade.cleanup.matrices.main.bean.base;

/** Reply envelope of the weather API (Gson): {"code":…, "data":…}. */
public class BaseModel<T> {
    private T data;

    public T getData() {
        return data;
    }
}
