/*
 * The contract a grid adapter offers so its items can be checked for movability, moved and capped.
 */
package app.grid;

public interface Reorderable {
   boolean isItemMovable(int position);

   void moveItem(int fromPosition, int toPosition);

   int getMaxItems();
}
