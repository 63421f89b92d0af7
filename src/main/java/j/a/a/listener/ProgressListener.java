/*
 * Callbacks that receive a float offset, a float progress and a selected item.
 */
package j.a.a.listener;

public interface ProgressListener<T> {

    void onOffset(float offset);

    void onProgress(float progress);

    void onSelected(T item);
}
