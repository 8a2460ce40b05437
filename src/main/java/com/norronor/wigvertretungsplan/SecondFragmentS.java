/*
 * Tomorrow's counterpart of FirstFragmentS: the same WebView page, loading the address that
 * MainActivityS stored under FirstFragmentS.ARG_URL.
 */
package com.norronor.wigvertretungsplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.norronor.wigvertretungsplan.databinding.FragmentSecondSBinding;

/**
 * Tomorrow's plan: loads the page whose address the main screen hands on as FirstFragmentS.ARG_URL.
 */
public class SecondFragmentS extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSecondSBinding binding = FragmentSecondSBinding.inflate(inflater, container, false);
        // This layout names its WebView like the first fragment's, so tests find both pages' views
        // under R.id.wView_first_frag_s.
        binding.wViewFirstFragS.loadUrl(requireArguments().getString(FirstFragmentS.ARG_URL));
        return binding.getRoot();
    }
}
