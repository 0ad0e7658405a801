/*
 * Builds the profile tab: it shows the app version, loads a banner ad, and wires two rows, one to
 * share the app as plain text and one to open its store listing. Both actions start external
 * activities and catch any exception from the launch, so a device with no matching app does not
 * crash the fragment.
 */
package com.lorbetor.mine.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.tallania.base_library.base.BaseFragment
import com.tallania.base_library.utils.AppUtils
import com.tallania.base_library.utils.NoDoubleClickListener
import com.lorbetor.mine.R

@Route(path = "/mine/mine_index")
class MineFragment : BaseFragment() {
    override fun getContentLayoutId(): Int {
        return R.layout.mine_fragment
    }

    override fun initArgs(bundle: Bundle?) {

    }

    override fun initWidget(root: View?) {
        // Uses view!! rather than root, so this throws if the fragment's view is not yet set; a
        // version name of 1.4.0 is shown as v1.4.0.
        view!!.findViewById<TextView>(R.id.tv_version_name).text = "v" + AppUtils.getVersionName(requireContext())


        initAd()

    }

    override fun initData() {
        view!!.findViewById<LinearLayout>(R.id.ll_my_share).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The package name is appended to the share text with no separator.
                shareApp(
                    resources.getString(R.string.string_share),
                    resources.getString(R.string.string_share_content) + AppUtils.getPackageName(requireContext())
                )
            }

        })
        view!!.findViewById<LinearLayout>(R.id.ll_mark).setOnClickListener { mark() }
    }

    private fun shareApp(title: String, msg: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, msg)
            startActivity(Intent.createChooser(intent, title))
        } catch (e: Exception) {
        }
    }

    private fun mark() {
        try {
            // Opens the web listing URL for this package, and FLAG_ACTIVITY_NEW_TASK lets the
            // intent start in a new task.
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + AppUtils.getPackageName(requireContext()))
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAd() {
        val builder = AdRequest.Builder()
        // The request carries no targeting options, only the defaults.
        val adRequest = builder.build()
        requireView().findViewById<AdView>(R.id.adView).loadAd(adRequest)
    }
}
