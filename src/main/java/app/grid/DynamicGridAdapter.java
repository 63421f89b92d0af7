/*
 * Base adapter for a reorderable grid that keeps its own copy of the items and gives each one a
 * fixed id at construction, so an id follows its item when the item moves.
 */
package app.grid;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class DynamicGridAdapter extends BaseAdapter implements Reorderable {
   /**
    * Keyed by the item objects themselves, so equal items share one entry and the later item's id
    * wins.
    */
   public HashMap<Object, Integer> idMap = new HashMap();
   public ArrayList<Object> items = new ArrayList();
   public int nextId = 0;
   public int itemLimit;
   public Context context;

   public DynamicGridAdapter(Context context, List<?> items, int itemLimit) {
      this.context = context;
      this.itemLimit = itemLimit;
      // each item gets a stable id in its original order
      for (Object item : items) {
         this.idMap.put(item, this.nextId++);
      }
      this.items.addAll(items);
   }

   public void moveItem(int oldPosition, int newPosition) {
      // A move to a position past the end is ignored; for example, with 5 items, moving 1 to 4
      // removes index 1 and then inserts it at index 4.
      if (newPosition < this.getCount()) {
         this.items.add(newPosition, this.items.remove(oldPosition));
         this.notifyDataSetChanged();
      }

   }

   public final boolean hasStableIds() {
      return true;
   }

   public final long getItemId(int position) {
      if (position >= 0 && position < this.getCount()) {
         Object item = this.getItem(position);
         return (long) this.idMap.get(item);
      } else {
         return -1L;
      }
   }

   public int getMaxItems() {
      return this.itemLimit;
   }

   public boolean isItemMovable(int position) {
      return true;
   }

   public int getCount() {
      return this.items.size();
   }

   public Object getItem(int position) {
      return this.items.get(position);
   }
}
