/*
 * No-argument callback that ActionReceiver runs on each received broadcast.
 */
package com.pelverix.tienganhthongdung.c;

public interface Action {
    void onAction();
}
