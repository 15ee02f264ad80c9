package com.jr.android.ui.setting.address;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.event.EventBus;
import app.server.SignIn;
import app.server.ServedTest;

import com.google.gson.JsonObject;
import com.juzhe.www.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The add-address job: a signed-in user fills the form, picks the area (the area picker answers with
 * the "area" event) and saves; the server's replacement stores the address for that user and the
 * screen closes; the address list shows it and deletes it. A form without a name is stopped on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressAddUpdateActivityTest extends ServedTest {

    private AddressAddUpdateActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AddressAddUpdateActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phoneTv)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.detailTv)).setText("人民路 8 号");
        EventBus.INSTANCE.send(new Intent().putExtra("province", "浙江省").putExtra("city", "杭州市").putExtra("area", "西湖区"), "area");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedAddressIsStoredForTheUserAndDeletedFromTheList() {
        SignIn.asSeededUser(server);
        ((EditText) activity.findViewById(R.id.nameTv)).setText("小橘");

        activity.findViewById(R.id.addBtn).performClick();
        waitUntil(activity::isFinishing);

        List<JsonObject> addresses = server.data().addressesOf("10001");
        assertEquals(1, addresses.size());
        assertEquals("小橘", addresses.get(0).get("addressee").getAsString());
        assertEquals("杭州市", addresses.get(0).get("city").getAsString());
        assertEquals("人民路 8 号", addresses.get(0).get("detail").getAsString());

        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        waitUntil(() -> list.getAdapter().getData().size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(R.id.addressRv);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteTv).performClick();
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getData().size());
        assertEquals(0, rows.getChildCount());
        assertEquals(0, server.data().addressesOf("10001").size());
    }

    @Test
    public void addressWithoutNameIsNotSent() {
        activity.findViewById(R.id.addBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, server.count("address/add"));
    }
}
