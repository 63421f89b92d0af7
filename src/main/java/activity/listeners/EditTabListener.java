/*
 * Tab-selection listener for EditActivity's TabLayout that keeps a reference to the activity it
 * serves.
 */
package activity.listeners;

import com.google.android.material.tabs.TabLayout;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;

public class EditTabListener implements TabLayout.OnTabSelectedListener{

    public final EditActivity activity;

    public EditTabListener(EditActivity activity) { this.activity = activity; }
}
