/*
 * A dialog listing site items in sub-item rows under a fixed title; tapping one dismisses the
 * dialog and then passes that item to the click listener. The sites are set on the instance by
 * newInstance, while only the theme id goes into the arguments.
 */
package com.yahoo.mobile.client.share.sidebar.subnav;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.yahoo.mobile.client.share.sidebar.OnMenuItemClickListener;
import com.yahoo.mobile.client.share.sidebar.R;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuItem;
import com.yahoo.mobile.client.share.sidebar.adapter.AdapterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the sites of the "More sites" item; a picked site goes to the host's item click listener.
 */
public class MoreSitesDialogFragment extends DialogFragment {

    /**
     * Starts as an empty list, so a null list passed to newInstance gives an empty dialog and not
     * a failure.
     */
    private List<SidebarMenuItem> sites = new ArrayList<SidebarMenuItem>();
    private OnMenuItemClickListener listener;

    public static MoreSitesDialogFragment newInstance(List<SidebarMenuItem> sites, int theme) {
        MoreSitesDialogFragment fragment = new MoreSitesDialogFragment();
        if (sites != null) {
            // The list passed in is kept as it is, not copied; both the adapter and the click
            // handler read this same list.
            fragment.sites = sites;
        }
        Bundle args = new Bundle();
        args.putInt("themeId", theme);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(R.string.sidebar_more_sites);
        LayoutInflater themedInflater = inflater.cloneInContext(
                new ContextThemeWrapper(getActivity(), getArguments().getInt("themeId")));
        // The list view, built in code from the themed context, is the whole body of the dialog.
        ListView list = new ListView(themedInflater.getContext());
        list.setAdapter(AdapterHelper.createItemAdapter(themedInflater, R.layout.sidebar_expandable_subitem, sites));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (listener != null) {
                    // The position indexes the same list the adapter shows, as this list view has
                    // no header rows.
                    listener.onMenuItemClick(sites.get(position));
                }
            }
        });
        return list;
    }
}
