/*
 * Immutable pairing of a typed payload with its ResponseStatus, plus a callback interface through
 * which a finished response is handed to a listener.
 */
package app.net2;

public class ApiResponse<T> {
    public final T entity;
    public final ResponseStatus responseStatus;

    public ApiResponse(T entity, ResponseStatus responseStatus) {
        this.entity = entity;
        this.responseStatus = responseStatus;
    }

    public ResponseStatus getResponseStatus(){
        return responseStatus;
    }

    public T getEntity(){
        return entity;
    }

    public interface ResponseCallback<T>{
        void onResponse(ApiResponse<T> response);
    }
}
