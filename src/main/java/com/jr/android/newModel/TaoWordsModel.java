/*
 * Holds a code, a message and one plain string as data.
 */
package com.jr.android.newModel;

public class TaoWordsModel {

    public int code;
    public String msg;
    public String data;
}
