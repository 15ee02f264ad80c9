/*
 * Handles clicks on the address add and edit screen: going back, opening the area picker, and
 * submitting the form. On submit it reads the form fields, stops at the first empty required field
 * with a toast, then splits the area text into province, city and area. Whether the activity
 * carries a serialized "data" extra decides the request. With the extra it sends "address/update"
 * with that address's id. Without it, it sends "address/add". Each request gets a callback holding
 * this listener, so the callback can reach the activity through it.
 */
package app.setting.address.callbacks

import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import app.ResourceIds
import app.quavavo.util.StringUtils
import app.net.HttpClientHolder
import com.juzhe.www.R
import com.jr.android.newModel.AddressList
import com.jr.android.ui.setting.address.AddressAddUpdateActivity
import com.jr.android.ui.setting.area.SelectorAreaActivity1

class AddressClickListener(@JvmField val activity: AddressAddUpdateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        when (view.id) {
            R.id.backIv -> activity.onBackPressed()
            R.id.addressTv -> {
                // Opens the area selector and passes the title as a one-element string array under
                // "title".
                activity.startActivity(SelectorAreaActivity1::class.java)
                    .addParams("title", arrayOf("选择城市"))
                    .navigation()
            }
            R.id.addBtn -> {
                val name = activity.findViewById<EditText>(ResourceIds.nameTv).text.toString()
                val phone = activity.findViewById<EditText>(ResourceIds.phoneTv).text.toString()
                val address = activity.findViewById<TextView>(ResourceIds.addressTv).text.toString()
                val detail = activity.findViewById<EditText>(ResourceIds.detailTv).text.toString()
                // The switch state becomes the integer 1 or 0 because both requests send "default"
                // as a number.
                val isDefault = if (activity.findViewById<Switch>(ResourceIds.defaultSc).isChecked) 1 else 0
                // Checks run in a fixed order: name, phone, address, detail. Only the first empty
                // field's toast is shown, and no request is sent until all four are non-empty. For
                // example, if name and phone are both empty, only the name message appears.
                when {
                    StringUtils.isEmpty(name) -> activity.toast("姓名不能为空")
                    StringUtils.isEmpty(phone) -> activity.toast("手机号码不能为空")
                    StringUtils.isEmpty(address) -> activity.toast("请选择地址")
                    StringUtils.isEmpty(detail) -> activity.toast("详细地址不能为空")
                    else -> {
                        // A non-null "data" extra means an existing address is being edited, so
                        // its id is needed for the update.
                        val addressData = activity.getSerializable("data") as AddressList?
                        // Address text is "province city area"
                        val addressParts = address.split(" ")
                        // Precondition: the address text holds at least three space-separated
                        // parts. For example, "A B C" gives province A, city B and area C.
                        if (addressData != null) {
                            // Sends the same fields as the add request plus "id". "label" is
                            // always sent empty.
                            HttpClientHolder.RequestBuilder("address/update")
                                .binder(activity)
                                .addParams("addressee", name)
                                .addParams("phone", phone)
                                .addParams("province", addressParts[0])
                                .addParams("city", addressParts[1])
                                .addParams("area", addressParts[2])
                                .addParams("detail", detail)
                                .addParams("label", "")
                                .addParams("id", addressData.id)
                                .addParams("default", isDefault)
                                .enqueue(AddressUpdateCallback(this))
                        } else {
                            // No id is sent here, so the request creates a new address.
                            HttpClientHolder.RequestBuilder("address/add")
                                .binder(activity)
                                .addParams("addressee", name)
                                .addParams("phone", phone)
                                .addParams("province", addressParts[0])
                                .addParams("city", addressParts[1])
                                .addParams("area", addressParts[2])
                                .addParams("detail", detail)
                                .addParams("label", "")
                                .addParams("default", isDefault)
                                .enqueue(AddressSaveCallback(this))
                        }
                    }
                }
            }
        }
    }
}
