// Stand-in for Material's calendar: b0 is its selector, K() sets it.
package com.google.android.material.datepicker;

public class j_2 {
    public int b0;

    public void K(int selector) {
        b0 = selector;
    }
}
