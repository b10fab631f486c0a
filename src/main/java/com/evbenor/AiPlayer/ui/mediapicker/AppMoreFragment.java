/*
 * Builds the "more" page as a single TextView that shows the activity title, a space, and the
 * app's version name read from the package manager, such as "AiPlayer 1.0".
 */
package com.evbenor.AiPlayer.ui.mediapicker;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class AppMoreFragment extends Fragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		TextView about = new TextView(requireContext());
		try {
			about.setText(requireActivity().getTitle() + " " + requireContext().getPackageManager()
					.getPackageInfo(requireContext().getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			// Looking up the app's own package is not expected to fail, so the checked exception
			// is rethrown unchecked, which crashes the page instead of showing partial text.
			throw new RuntimeException(e);
		}
		return about;
	}
}
