// Stand-in for com.android.databinding:viewbinding (not served): the interface ViewDataBinding 9.5.0 implements.
package android.viewbinding;

public interface ViewBinding { android.view.View getRoot(); }
