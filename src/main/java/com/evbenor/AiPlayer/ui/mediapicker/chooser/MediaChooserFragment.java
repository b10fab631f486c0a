/*
 * Lists every video or every audio item in the device media store as rows of a RecyclerView. The
 * constructor stores the kind in the arguments bundle rather than a field, so the kind survives
 * when the framework recreates the fragment through the no-argument constructor. onCreateView then
 * reads the kind and queries the matching store for id, title and duration. It turns each row into
 * a MediaEntry with a content URI and hands the list to ListAdapter.
 */
package com.evbenor.AiPlayer.ui.mediapicker.chooser;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MediaChooserFragment extends Fragment
{
	/**
	 * The framework recreates fragments through this constructor and restores the arguments bundle
	 * that the other constructor filled.
	 */
	public MediaChooserFragment()
	{
	}

	public MediaChooserFragment(MediaEntry.MediaKind kind)
	{
		setArguments(new Bundle());
		getArguments().putSerializable("kind", kind);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Any kind other than VIDEO, including MUSIC, selects the audio store.
		Uri store = getArguments().getSerializable("kind") == MediaEntry.MediaKind.VIDEO
				? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
		List<MediaEntry> entries = new ArrayList<>();
		try (Cursor cursor = requireContext().getContentResolver().query(store,
				new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.DURATION}, null, null, null)) {
			// A null cursor adds nothing, so an empty list is shown rather than an error.
			while (cursor != null && cursor.moveToNext()) {
				// The column indexes follow the projection order: 0 is the id, 1 the title, 2 the
				// duration. For example, id 1 in the audio store gives a URI ending in
				// audio/media/1.
				entries.add(new MediaEntry(ContentUris.withAppendedId(store, cursor.getLong(0)), cursor.getString(1), cursor.getLong(2)));
			}
		}
		RecyclerView list = new RecyclerView(requireContext());
		list.setLayoutManager(new LinearLayoutManager(requireContext()));
		list.setAdapter(new ListAdapter(requireContext(), entries));
		return list;
	}
}
