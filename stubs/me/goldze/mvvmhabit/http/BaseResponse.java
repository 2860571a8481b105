// Stand-in for MVVMHabit's BaseResponse: the generic server envelope named by the demo API's signatures.
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {
    private int code;
    private String message;
    private T result;
}
