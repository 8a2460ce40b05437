/*
 * Inflates the info layout and returns its root. All texts come from the layout, so the fragment
 * needs no arguments and keeps no reference to the binding.
 */
package com.norronor.wigvertretungsplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.norronor.wigvertretungsplan.databinding.FragmentThirdBinding;

/**
 * Info page, shared by both main screens: title, info text and contact, all from strings.
 */
public class ThirdFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentThirdBinding.inflate(inflater, container, false).getRoot();
    }
}
