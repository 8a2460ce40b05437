/*
 * Wraps the activity_main_s layout so its views are reached through typed fields instead of
 * repeated lookups. Either inflate builds the view tree and passes it to bind, or a caller passes
 * an existing tree to bind directly. bind finds the app bar, tab layout, toolbar and ViewPager2 by
 * ID and stores them in final fields. getRoot returns the RelativeLayout root, for example for
 * setContentView. After construction nothing changes, so every field stays valid for the life of
 * the binding.
 */
package com.norronor.wigvertretungsplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norronor.wigvertretungsplan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainSBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarS;

  @NonNull
  public final TabLayout tabLayoutS;

  @NonNull
  public final Toolbar toolbarS;

  @NonNull
  public final ViewPager2 viewPager2S;

  /**
   * Private, so every instance comes from bind, which has already checked that all four views
   * exist.
   */
  private ActivityMainSBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbarS,
      @NonNull TabLayout tabLayoutS, @NonNull Toolbar toolbarS, @NonNull ViewPager2 viewPager2S) {
    this.rootView = rootView;
    this.appbarS = appbarS;
    this.tabLayoutS = tabLayoutS;
    this.toolbarS = toolbarS;
    this.viewPager2S = viewPager2S;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent supplies LayoutParams without adding the
    // view twice. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each ID is saved in id before its lookup, so a break leaves id naming the first view not
    // found. For example, if tab_layout_s is absent, id still holds R.id.tab_layout_s and the
    // error names that view.
    missingId: {
      id = R.id.appbar_s;
      AppBarLayout appbarS = rootView.findViewById(id);
      if (appbarS == null) {
        break missingId;
      }

      id = R.id.tab_layout_s;
      TabLayout tabLayoutS = rootView.findViewById(id);
      if (tabLayoutS == null) {
        break missingId;
      }

      id = R.id.toolbar_s;
      Toolbar toolbarS = rootView.findViewById(id);
      if (toolbarS == null) {
        break missingId;
      }

      id = R.id.view_pager2_s;
      ViewPager2 viewPager2S = rootView.findViewById(id);
      if (viewPager2S == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root view throws
      // ClassCastException.
      return new ActivityMainSBinding((RelativeLayout) rootView, appbarS, tabLayoutS, toolbarS,
          viewPager2S);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
