/*
 * Empty interface that declares no methods, so implementers owe nothing.
 */
package ui.callbacks;

public interface OnResultListener {
}
