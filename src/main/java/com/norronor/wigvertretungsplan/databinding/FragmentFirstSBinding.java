/*
 * Wraps the fragment_first_s layout: inflate builds it and bind stores its single WebView next to
 * the ScrollView root. A caller reads wViewFirstFragS after getting a binding, and the fields
 * never change afterwards.
 */
package com.norronor.wigvertretungsplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norronor.wigvertretungsplan.R;

public final class FragmentFirstSBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final WebView wViewFirstFragS;

  /**
   * Private, so the WebView passed in has always been checked for null by bind.
   */
  private FragmentFirstSBinding(@NonNull ScrollView rootView, @NonNull WebView wViewFirstFragS) {
    this.rootView = rootView;
    this.wViewFirstFragS = wViewFirstFragS;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_first_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstSBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // When the WebView is absent, id still holds its ID, and that ID names the view in the
    // exception.
    missingId: {
      id = R.id.wView_first_frag_s;
      WebView wViewFirstFragS = rootView.findViewById(id);
      if (wViewFirstFragS == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new FragmentFirstSBinding((ScrollView) rootView, wViewFirstFragS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
