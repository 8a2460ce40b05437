/*
 * Wraps the fragment_third layout and exposes its three TextViews, contact, body text and title,
 * as final fields. inflate builds the tree and passes it to bind, or bind works on an existing
 * view. bind checks the views in a fixed order and fails on the first one missing. getRoot returns
 * the LinearLayout root.
 */
package com.norronor.wigvertretungsplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norronor.wigvertretungsplan.R;

public final class FragmentThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textContact;

  @NonNull
  public final TextView textThirdFrag;

  @NonNull
  public final TextView textThirdTitle;

  /**
   * Private, so all three TextViews have been checked for null by bind before any instance exists.
   */
  private FragmentThirdBinding(@NonNull LinearLayout rootView, @NonNull TextView textContact,
      @NonNull TextView textThirdFrag, @NonNull TextView textThirdTitle) {
    this.rootView = rootView;
    this.textContact = textContact;
    this.textThirdFrag = textThirdFrag;
    this.textThirdTitle = textThirdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups decides which ID is reported. For example, with text_contact present
    // and text_third_frag missing, id holds R.id.text_third_frag when the break leaves the block.
    missingId: {
      id = R.id.text_contact;
      TextView textContact = rootView.findViewById(id);
      if (textContact == null) {
        break missingId;
      }

      id = R.id.text_third_frag;
      TextView textThirdFrag = rootView.findViewById(id);
      if (textThirdFrag == null) {
        break missingId;
      }

      id = R.id.text_third_title;
      TextView textThirdTitle = rootView.findViewById(id);
      if (textThirdTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new FragmentThirdBinding((LinearLayout) rootView, textContact, textThirdFrag,
          textThirdTitle);
    }
    // Reached only through a break, and the resulting NullPointerException carries the resource
    // name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
