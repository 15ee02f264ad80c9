/*
 * Single hook with no arguments, called once some piece of work has finished.
 */
package app.ad;

public interface Callback {

    void onComplete();

}
