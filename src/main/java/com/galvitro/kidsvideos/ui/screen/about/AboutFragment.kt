/*
 * Shows the About screen, with a title, a version line and either an update button or a
 * last-version label, depending on the application's isUpdateApp flag. The update button opens the
 * app through Utilities, and the back button uses the activity's back handling.
 */
package com.galvitro.kidsvideos.ui.screen.about

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.galvitro.kidsvideos.ApplicationController
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.ui.base.BaseFragment
import com.galvitro.kidsvideos.utils.Utilities

class AboutFragment : BaseFragment() {

    companion object {
        const val TAG = "AboutFragment"
        fun newInstance(): AboutFragment {
            return AboutFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_about, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Views are looked up here, after onCreateView has inflated fragment_about, so view!! is
        // non-null at this point.
        view!!.findViewById<TextView>(R.id.tvTitle).text = context!!.getString(R.string.about)

        // The version shown is a fixed literal passed as the format argument of R.string.version,
        // not a value read from the installed package.
        view!!.findViewById<AppCompatTextView>(R.id.tvVersion).text =
            context!!.getString(R.string.version, "2.0.2")

        val application = activity!!.application as ApplicationController

        // Exactly one of tvLastVersion and btnUpdate is visible: when isUpdateApp is true the
        // button shows and the label is GONE, and otherwise the reverse.
        if (application.isUpdateApp) {
            view!!.findViewById<AppCompatTextView>(R.id.tvLastVersion).visibility = View.GONE
            view!!.findViewById<AppCompatTextView>(R.id.btnUpdate).visibility = View.VISIBLE
        } else {
            view!!.findViewById<AppCompatTextView>(R.id.tvLastVersion).visibility = View.VISIBLE
            view!!.findViewById<AppCompatTextView>(R.id.btnUpdate).visibility = View.GONE
        }

        view!!.findViewById<AppCompatTextView>(R.id.btnUpdate).setOnClickListener {
            Utilities.openApp(context!!)
        }

        view!!.findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
            activity!!.onBackPressed()
        }
    }
}
