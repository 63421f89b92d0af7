/*
 * Shows audio entries as RecyclerView rows with title, artist and a picture decoded from each
 * entry's content URI, falling back to a music icon. A row tap opens RingdroidEditActivity for
 * that song, passing its URI string and title, and waits for a result. The tap handler casts the
 * listener field to MusicActivity.AudioSelectListener, so that field must be set before any tap.
 * The song is looked up in that activity's audioList rather than in this adapter's list, so both
 * lists need the same order.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.MusicActivity;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.RingdroidEditActivity;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.model.ModelAudio;

public class AudioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null unless assigned from outside. The row click casts it to
     * MusicActivity.AudioSelectListener, so null or any other implementation fails on tap.
     */
    public AudioItemListener listener;
    public ArrayList<ModelAudio> audioList;
    public Context context;
    /**
     * One field shared by every row, and each bind overwrites it with that row's picture.
     */
    public Bitmap thumbnail = null;


    public AudioListAdapter(Context context, ArrayList<ModelAudio> audioList) {
        this.context = context;
        this.audioList = audioList;

    }



    @Override
    public int getItemCount() {
        return audioList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioViewHolder viewHolder = (AudioViewHolder) holder;
        viewHolder.titleText.setText(audioList.get(position).getAudioTitle());
        viewHolder.artistText.setText(audioList.get(position).getAudioArtist());

        // Cleared first, so a failed read does not show the previous row's bitmap.
        thumbnail = null;
        // getBitmap decodes the URI's content as an image. An IOException leaves thumbnail null,
        // and the row then shows ic_music.
        try {
            thumbnail = MediaStore.Images.Media.getBitmap(context.getContentResolver(), audioList.get(position).getAudioUri());
        }  catch (IOException e) {
            e.printStackTrace();
        }
        Log.d("Audio_uri", ""+thumbnail);

        if (thumbnail != null ) {
            viewHolder.musicImage.setImageBitmap(thumbnail);
        } else {
            viewHolder.musicImage.setImageResource(R.drawable.ic_music);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row layout params from the
        // RecyclerView; the RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.audio_list, parent, false);
        return new  AudioViewHolder(view);
    }

    public interface AudioItemListener {

    }

    public class AudioViewHolder extends RecyclerView.ViewHolder {
        public ImageView musicImage;
        public TextView titleText;
        public TextView artistText;

        public AudioViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
            artistText = itemView.findViewById(R.id.artist);
            musicImage = itemView.findViewById(R.id.image_music);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MusicActivity.AudioSelectListener selectListener = (MusicActivity.AudioSelectListener) listener;
                    // The row's place at tap time, which can differ from the position it was bound
                    // at.
                    int position = getAdapterPosition();
                    // the listener holds the activity that opens the editor
                    MusicActivity activity = selectListener.activity;
                    Uri uri = activity.audioList.get(position).getAudioUri();
                    Log.d("current_pos", "" + uri);
                    // The editor's result comes back to the activity's onActivityResult under
                    // request code 11.
                    Intent intent = new Intent(activity.getApplicationContext(), RingdroidEditActivity.class);
                    intent.putExtra("selectedSongPath", uri.toString());
                    intent.putExtra("selectedSongName", activity.audioList.get(position).getAudioTitle());
                    activity.startActivityForResult(intent, 11);
                }
            });
        }
    }

}
