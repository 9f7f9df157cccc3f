/*
 * Builds in code a title bar over a pull-to-refresh list, registers a receiver for found devices
 * and discovery end, and runs search, which lists the paired devices and starts discovery. The
 * receiver feeds each found device through addDevice, which keeps devices and rows in step, so a
 * row's position is also its device's index for the click handler. Both a pull-down and the first
 * load go through search, and the spinner is stopped on discovery end or when no discovery could
 * start. initView must run before initData, because search and addDevice use the adapter it
 * creates.
 */
package com.velrorix.app.bluePrint;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrorix.app.R;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.T;
import zuo.biao.library.view.TitleLayout;

/**
 * Lists the Bluetooth printers (paired ones, then those found by discovery; pull down to search
 * again). A tap returns the printer to PrintViewActivity with RESULT_OK and the extras "name" and
 * "address".
 */
@SuppressLint("MissingPermission")
public class BlueConnectActivity extends BaseActivity {

    /**
     * Set in onCreate from the views built there, after ButterKnife.bind.
     */
    ListView lv;
    SmartRefreshLayout srl_lr;

    /**
     * devices and rows stay parallel: rows.get(i) is the text shown for devices.get(i), and the
     * click handler relies on that.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Lets onDestroy unregister only after registerReceiver has run, since unregistering a
     * receiver that was never registered throws.
     */
    private boolean isRegisterReceiver = false;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                // addDevice drops null and addresses already listed, so a paired printer that
                // discovery also finds stays a single row.
                addDevice(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                // Ends the pull-down spinner once the scan is over.
                srl_lr.finishRefresh();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleLayout titleLayout = new TitleLayout(this, null);
        titleLayout.setActivity(this);
        titleLayout.setTitle(getString(R.string.BluePrint11));
        // setTitle keeps the layout's tab switcher; this screen shows only its title.
        titleLayout.findViewById(R.id.ll_titlebar_layout_switcher).setVisibility(View.GONE);
        root.addView(titleLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        SmartRefreshLayout refreshLayout = new SmartRefreshLayout(this);
        refreshLayout.setId(R.id.srl_lr);
        ListView listView = new ListView(this);
        listView.setId(R.id.lv);
        refreshLayout.addView(listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(refreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        ButterKnife.bind(this);
        // The fields are assigned directly, so they point to the views built here whatever the
        // binding did.
        lv = listView;
        srl_lr = refreshLayout;
        // initView creates the adapter that search in initData already needs.
        initView();
        initData();
        initEvent();
    }

    /**
     * The title bar is built and titled in onCreate, so nothing is left to do here.
     */
    @Override
    public void initTitleBar() {
    }

    @Override
    public void initView() {
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        lv.setAdapter(adapter);
        // The list only refreshes by pulling down; loading more at the bottom is turned off.
        srl_lr.setEnableLoadmore(false);
    }

    @Override
    public void initData() {
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(mReceiver, filter);
        isRegisterReceiver = true;
        search();
    }

    @Override
    public void initEvent() {
        srl_lr.setOnRefreshListener(refreshLayout -> search());
        lv.setOnItemClickListener((parent, view, position, id) -> {
            // The row position doubles as the index into devices because both lists are filled
            // together.
            BluetoothDevice device = devices.get(position);
            // Stops the scan before returning, so no discovery keeps running while the caller uses
            // the printer.
            BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
            Intent data = new Intent();
            // A device without a name is returned under its address, so "name" is never null.
            data.putExtra("name", device.getName() == null ? device.getAddress() : device.getName());
            data.putExtra("address", device.getAddress());
            setResult(RESULT_OK, data);
            finish();
        });
    }

    /** Lists the paired printers and starts a new discovery for the others. */
    private void search() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // With Bluetooth off the user is told, the spinner stops, and the rows from the last
        // search stay.
        if (!bluetoothAdapter.isEnabled()) {
            T.s(getString(R.string.BluePrint10));
            srl_lr.finishRefresh();
            return;
        }
        // Each search starts from an empty list, so devices no longer paired or in range drop out.
        devices.clear();
        rows.clear();
        for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
            addDevice(device);
        }
        adapter.notifyDataSetChanged();
        // A running discovery is cancelled so startDiscovery begins a fresh one.
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        // When no discovery starts, no finished broadcast will come, so the spinner is stopped
        // here instead.
        if (!bluetoothAdapter.startDiscovery()) {
            srl_lr.finishRefresh();
        }
    }

    private void addDevice(BluetoothDevice device) {
        if (device == null) {
            return;
        }
        // Addresses are compared one by one, so each add costs a pass over the devices already
        // listed.
        for (BluetoothDevice known : devices) {
            if (known.getAddress().equals(device.getAddress())) {
                return;
            }
        }
        devices.add(device);
        // Each row shows the name on the first line and the address on the second; a nameless
        // device gets an empty first line.
        rows.add((device.getName() == null ? "" : device.getName()) + "\n" + device.getAddress());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        if (isRegisterReceiver) {
            unregisterReceiver(mReceiver);
        }
        // Stops any discovery this screen left running, even when the user leaves without a
        // choice.
        BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
