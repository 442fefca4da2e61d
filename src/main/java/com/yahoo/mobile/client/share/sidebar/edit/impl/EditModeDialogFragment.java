/*
 * A dialog that lists a section's items and closes on its exit button. The theme id goes in
 * through the arguments from newInstance, while the section, menu and handler are set on the
 * instance and must be in place before the view is built. The handler hears onEditModeStarted as
 * the view is built and onEditModeDone after the exit button has dismissed the dialog.
 */
package com.yahoo.mobile.client.share.sidebar.edit.impl;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.yahoo.mobile.client.share.sidebar.R;
import com.yahoo.mobile.client.share.sidebar.SidebarMenu;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuSection;
import com.yahoo.mobile.client.share.sidebar.adapter.AdapterHelper;
import com.yahoo.mobile.client.share.sidebar.edit.EditModeFragment;
import com.yahoo.mobile.client.share.sidebar.edit.EditModeHandler;

/**
 * The edit mode of a section: its items, and a button that ends the edit mode.
 */
public class EditModeDialogFragment extends DialogFragment implements EditModeFragment {

    private SidebarMenuSection section;
    private SidebarMenu menu;
    private EditModeHandler editModeHandler;

    public static EditModeDialogFragment newInstance(int theme) {
        EditModeDialogFragment fragment = new EditModeDialogFragment();
        Bundle args = new Bundle();
        // onCreateView reads the theme back under the same key, so the two must match.
        args.putInt("themeId", theme);
        fragment.setArguments(args);
        return fragment;
    }

    public void setSection(SidebarMenuSection section) {
        this.section = section;
    }

    /**
     * @param menu the menu as it is now; the section edited is the one of the same id in it
     */
    public void setMenu(SidebarMenu menu) {
        this.menu = menu;
    }

    public void setEditModeHandler(EditModeHandler editModeHandler) {
        this.editModeHandler = editModeHandler;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (editModeHandler != null) {
            // The start is reported before the section is looked up or any view is inflated.
            editModeHandler.onEditModeStarted(this);
        }
        // Swaps the section set on the dialog for the menu's current one with the same id, so the
        // list shows the items as they are now; if the menu has no such section, the one set
        // stays.
        if (menu != null && section != null && menu.getSectionById(section.getId()) != null) {
            section = menu.getSectionById(section.getId());
        }
        // Inflating through a clone wrapped in the theme from newInstance gives the layout and
        // every item row the sidebar's theme.
        LayoutInflater themedInflater = inflater.cloneInContext(
                new ContextThemeWrapper(getActivity(), getArguments().getInt("themeId")));
        getDialog().setTitle(section != null ? section.getTitle() : null);
        View view = themedInflater.inflate(R.layout.sidebar_edit_mode, container, false);

        ListView list = (ListView) view.findViewById(R.id.edit_list);
        if (section != null) {
            // Without a section the list gets no adapter and stays empty, and the title is null.
            list.setAdapter(AdapterHelper.createItemAdapter(themedInflater, R.layout.sidebar_menu_item, section.getItems()));
        }
        view.findViewById(R.id.edit_mode_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the handler is told the edit mode is done.
                dismiss();
                if (editModeHandler != null) {
                    editModeHandler.onEditModeDone(EditModeDialogFragment.this);
                }
            }
        });
        return view;
    }
}
