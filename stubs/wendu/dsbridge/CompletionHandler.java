// Stand-in for DSBridge's CompletionHandler: how an asynchronous JavaScript-callable method hands back its result.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
}
