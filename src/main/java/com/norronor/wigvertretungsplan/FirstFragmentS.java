/*
 * Shows one plan page in a WebView: the hosting screen stores the page address in the fragment's
 * arguments under ARG_URL before the fragment is created, and onCreateView loads it.
 */
package com.norronor.wigvertretungsplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.norronor.wigvertretungsplan.databinding.FragmentFirstSBinding;

/**
 * Today's plan: loads the page whose address the main screen hands on as ARG_URL.
 */
public class FirstFragmentS extends Fragment {

    static final String ARG_URL = "url";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFirstSBinding binding = FragmentFirstSBinding.inflate(inflater, container, false);
        // requireArguments throws IllegalStateException when no arguments were set, so this
        // fragment only works when it is created with a Bundle, as MainActivityS does.
        binding.wViewFirstFragS.loadUrl(requireArguments().getString(ARG_URL));
        return binding.getRoot();
    }
}
