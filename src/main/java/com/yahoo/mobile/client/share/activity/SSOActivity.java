/*
 * Lists the device's accounts in an SSOAdapter, with the current account first, and wires the list
 * and four buttons around two modes. A tap either switches the current account and closes, or, in
 * selection mode, toggles the row. A long press or the edit button enters selection mode, exit
 * leaves it, and remove deletes the selected accounts from the AccountManager and the list.
 * showSelectionMode keeps the buttons in step with the mode, and an observer on the adapter's
 * selection count enables remove only while something is selected.
 */
package com.yahoo.mobile.client.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.yahoo.mobile.client.android.libs.account.R;
import com.yahoo.mobile.client.share.account.AccountManager;
import com.yahoo.mobile.client.share.account.IAccount;
import com.yahoo.mobile.client.share.accountmanager.ImageLoader;
import com.yahoo.mobile.client.share.apps.ApplicationBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The accounts the device holds (account_sso_view), the current one first. A tap makes an account
 * the current one; a long press or the edit button selects accounts, which the remove button takes
 * off the device; the add button signs in another account.
 */
public class SSOActivity extends Activity {

    private SSOAdapter adapter;
    private View editButton;
    private View exitButton;
    private View addButton;
    private View removeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_sso_view);
        final AccountManager am = AccountManager.getInstance(this);

        // The current account goes first, and the loop skips its yid so it is not listed twice.
        // For yids a, b, c with b current, the list is b, a, c; with no current account it is a,
        // b, c.
        List<IAccount> accounts = new ArrayList<IAccount>();
        IAccount current = am.getCurrentAccount();
        if (current != null) {
            accounts.add(current);
        }
        for (String yid : am.getAccountYids()) {
            if (current == null || !yid.equals(current.getUsername())) {
                accounts.add(am.getAccount(yid));
            }
        }
        adapter = new SSOAdapter(this, accounts, getLayoutInflater(), new ImageLoader(this));

        ListView list = (ListView) findViewById(R.id.select_ids_listview);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SSOItem item = (SSOItem) adapter.getItem(position);
                // The adapter's mode decides what a tap does. In selection mode it only toggles
                // the row; otherwise the account becomes current, the accounts are saved, and the
                // activity returns RESULT_OK.
                if (adapter.selectionMode) {
                    adapter.toggleItemSelection(item);
                } else {
                    am.setCurrentUsername(item.account.getUsername());
                    am.saveAccounts();
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.selectOnLongPress((SSOItem) adapter.getItem(position));
                showSelectionMode(true);
                // Returning true consumes the long press, so the list does not also deliver an
                // item click for it.
                return true;
            }
        });
        adapter.getSelectionObservable().addObserver(new Observer() {
            public void update(Observable observable, Object selectedCount) {
                // The observable sends the selected count as an Integer, and remove is enabled for
                // any count above 0.
                removeButton.setEnabled((Integer) selectedCount > 0);
            }
        });

        editButton = findViewById(R.id.edit_account_button);
        exitButton = findViewById(R.id.edit_mode_exit);
        addButton = findViewById(R.id.add_account);
        removeButton = findViewById(R.id.remove_account_button);
        editButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                adapter.enterSelectionMode();
                showSelectionMode(true);
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                adapter.exitSelectionMode();
                showSelectionMode(false);
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent signIn = new Intent(SSOActivity.this, SignInWebActivity.class);
                signIn.putExtra("signin_uri", ApplicationBase.getStringValue("ACCOUNT_SIGNIN_CORE_URL"));
                // Marks the sign-in as started from this screen; finish() then takes this list off
                // the back stack.
                signIn.putExtra("launched_by_sso", true);
                startActivity(signIn);
                finish();
            }
        });
        removeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Loops over a copy of the selection, so the loop is not disturbed if removeItem
                // changes the adapter's selected items. Each account is removed from the
                // AccountManager first, then its row.
                for (SSOItem item : new ArrayList<SSOItem>(adapter.getSelectedItems())) {
                    am.removeAccount(item.account.getUsername());
                    adapter.removeItem(item);
                }
                adapter.exitSelectionMode();
                showSelectionMode(false);
            }
        });
    }

    /**
     * Selection mode hides edit and add and shows exit and remove. Remove is enabled only when the
     * adapter has selected items: one selected row enables it, none disables it.
     */
    private void showSelectionMode(boolean selecting) {
        editButton.setVisibility(selecting ? View.GONE : View.VISIBLE);
        addButton.setVisibility(selecting ? View.GONE : View.VISIBLE);
        exitButton.setVisibility(selecting ? View.VISIBLE : View.GONE);
        removeButton.setVisibility(selecting ? View.VISIBLE : View.GONE);
        removeButton.setEnabled(!adapter.getSelectedItems().isEmpty());
    }
}
