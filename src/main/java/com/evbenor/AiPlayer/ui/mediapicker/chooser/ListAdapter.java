/*
 * Shows a list of MediaEntry items in a RecyclerView, one row per entry. onCreateViewHolder
 * inflates a row layout, and ListViewHolder looks up the title, duration and thumbnail views once
 * per row. onBindViewHolder then fills those cached views from the entry at the given position
 * whenever a row is shown or reused.
 */
package com.evbenor.AiPlayer.ui.mediapicker.chooser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbenor.AiPlayer.R;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ListViewHolder>
{

	Context context;

	private Drawable placeholderThumbnail;
	/**
	 * Stored as the reference passed in, not a copy, so bound positions index straight into the
	 * caller's list.
	 */
	private final List<MediaEntry> mediaEntries;

	public ListAdapter(Context context, List<MediaEntry> mediaEntries)
	{
		this.context = context;
		this.mediaEntries = mediaEntries;
	}

	@NonNull
	@Override
	public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{

		// Inflate the layout file
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mediapicker_recycler_entry_layout, parent, false);
		return new ListViewHolder(view);
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(@NonNull ListViewHolder holder, int position)
	{
		// RecyclerView only passes positions below getItemCount, so this stays in range while the
		// list is unchanged.
		MediaEntry mediaEntry = mediaEntries.get(position);

		Log.d("===>Adaptr", "called");


		holder.mediacardview_title.setText(mediaEntry.getTitle());
		holder.mediacardview_thumbnail.setImageURI(mediaEntry.getUri());
		holder.mediacardview_duration.setText(mediaEntry.getDuration());
	}

	void setPlaceholderThumbnail(Drawable placeholderThumbnail)
	{
		this.placeholderThumbnail = placeholderThumbnail;
	}

	@Override
	public int getItemCount()
	{
		// A null list reports zero rows, so onBindViewHolder is never reached and never reads the
		// null list.
		return mediaEntries == null ? 0 : mediaEntries.size();
	}

	public class ListViewHolder extends RecyclerView.ViewHolder

	{
		TextView mediacardview_duration;
		TextView mediacardview_title;

		ImageView mediacardview_thumbnail;


		/**
		 * Looking the views up here, once per inflated row, means reused rows skip the lookup when
		 * rebound.
		 */
		public ListViewHolder(@NonNull View itemView)
		{
			super(itemView);
			mediacardview_duration = itemView.findViewById(R.id.mediacardview_duration);
			mediacardview_title = itemView.findViewById(R.id.mediacardview_title);
			mediacardview_thumbnail = itemView.findViewById(R.id.mediacardview_thumbnail);
		}
	}
}
