// Stand-in for AndroidX's software keyboard controller: delegate is the view it serves, or the
// controller it hands on to; show() shows the soft keyboard for the view.
package common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Delegate {
    public final Object delegate;
    public final int kind;

    public Delegate(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    public void show() {
        View view = (View) delegate;
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
}
