/*
 * Lets the user start, change or stop a timer that stops music. The state lives in shared
 * preferences as a running flag and an absolute stop time in epoch milliseconds. When the dialog
 * is built, updateTimer reads them: a future stop time shows a live countdown with change and stop
 * buttons, and anything else shows a seek bar for picking minutes. The seek bar writes the chosen
 * minutes into value, which runSchedule turns into an alarm time and saves. Subclasses are
 * notified through the two abstract callbacks after the alarm and preferences are updated.
 */
package com.galvitro.kidsvideos.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import android.widget.SeekBar
import android.widget.TextView
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.prefs.SharedPreferenceApi
import com.galvitro.kidsvideos.helper.AlarmHelper
import com.galvitro.kidsvideos.utils.DateTimeUtils
import com.galvitro.kidsvideos.utils.ToastUtils

abstract class DialogSchedule(context: Context) : Dialog(context, R.style.style_dialog),
    View.OnClickListener {
    private lateinit var mPref: SharedPreferenceApi
    private lateinit var tvTime:TextView;
    private lateinit var seekBar:SeekBar;
    private lateinit var tvCountTime:TextView;
    private lateinit var btnCancel:TextView;
    private lateinit var btnStop:TextView;
    private lateinit var btnSubmit:TextView;
    /**
     * Minutes currently chosen, from 1 to 60 when set by the seek bar; runSchedule reads it to
     * compute the alarm time.
     */
    internal  var value:Int = 0;
    /**
     * Set by updateTimer and read by onSubmit to decide whether the submit button edits a running
     * timer or starts a new one.
     */
    private var isRunningClock = false
    private lateinit var countDownSchedule: CountDownTimer

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        initView()

    }

    private fun initView() {
        setContentView(R.layout.dialog_schedule)
        setCancelable(true);

        tvTime = findViewById(R.id.tvTime)
        tvCountTime = findViewById(R.id.tvCountTime)
        btnCancel = findViewById(R.id.btnCancel)
        btnStop = findViewById(R.id.btnStop)
        btnSubmit = findViewById(R.id.btnSubmit)
        seekBar = findViewById(R.id.seekbar)
        btnCancel.setOnClickListener(this)
        btnStop.setOnClickListener(this)
        btnSubmit.setOnClickListener(this)
        updateTimer();
    }

    @SuppressLint("SetTextI18n")
    private fun updateTimer() {
        mPref = SharedPreferenceApi(context)
        isRunningClock = mPref.get("SCHEDULE_STOP_MUSIC", true)
        val time = System.currentTimeMillis()
        // With no stored time the default is now, so remainingTime is 0 and the next line treats
        // the timer as not running even though the flag defaults to true.
        val stopMusicTime = mPref.get("SCHEDULE_STOP_MUSIC_TIME", time)
        var remainingTime = stopMusicTime - time;
        // A stop time already in the past, or the 0L written by stopSchedule, also counts as not
        // running.
        if (remainingTime <= 0) isRunningClock = false;
        if (isRunningClock) {
            tvCountTime.visibility = View.VISIBLE
            tvTime.visibility = View.GONE
            seekBar.visibility = View.GONE
            btnSubmit.setText(R.string.channge)
            btnStop.visibility = View.VISIBLE
            btnCancel.visibility = View.VISIBLE
            tvCountTime.text = DateTimeUtils.formatmmss(remainingTime)
            // Counts down the remaining milliseconds in 1-second ticks and closes the dialog when
            // it reaches zero. A countdown from an earlier call is cancelled first.
            if (::countDownSchedule.isInitialized) countDownSchedule.cancel()
            countDownSchedule = object : CountDownTimer(remainingTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    tvCountTime.text = DateTimeUtils.formatmmss(millisUntilFinished)
                }

                override fun onFinish() {
                    dismiss()
                }
            }
            countDownSchedule.start()

        } else {
            tvCountTime.visibility = View.GONE
            tvTime.visibility = View.VISIBLE
            seekBar.visibility = View.VISIBLE
            btnSubmit.setText(R.string.start_timer)
            btnStop.visibility = View.GONE
            btnCancel.visibility = View.VISIBLE
            // isRunningClock is false in this branch, so this always yields 30 minutes.
            value = getStopMusicSeekBar(isRunningClock, remainingTime)
            // 30 minutes becomes progress 30 * 100 / 60 = 50.
            seekBar.progress = getSeekBar()
            tvTime.text = String.format("%d", value)
        }
        // Attached in both branches and replaced on every call to updateTimer.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Maps progress 0–100 to minutes 0–60: progress 50 gives 30, and progress 1 gives
                // 0.6, which truncates to 0 and is raised to 1 below.
                value = (progress.toDouble() / 100 * 60).toInt()
                if (value <= 0) value = 1
                tvTime.text = String.format("%d", value)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }


    // Remaining minutes rounded up while running, 30 minutes otherwise
    private fun getStopMusicSeekBar(isRunningClock: Boolean, remainingTime: Long): Int {
        if (isRunningClock) {
            var minutes: Int = (remainingTime / (60 * 1000)).toInt();
            // Any partial minute rounds up: 90,500 ms is 1 full minute plus a remainder, giving 2.
            if (remainingTime % (60 * 1000) > 0) minutes += 1;
            return minutes
        }
        return 30
    }

    private fun getSeekBar(): Int {
        // Inverse of the progress-to-minutes mapping, truncated toward zero: 45 minutes gives
        // progress 75.
        val value = this.value.toDouble() * 100 / 60
        return value.toInt()
    }

    override fun dismiss() {
        // Stops the ticking countdown so it no longer updates the text after the dialog closes.
        if (::countDownSchedule.isInitialized) countDownSchedule.cancel()
        super.dismiss()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> dismiss()
            R.id.btnStop -> onStopTimer()
            R.id.btnSubmit -> onSubmit()
        }
    }

    private fun onStopTimer() {
        stopSchedule()
        dismiss()
    }

    @SuppressLint("SetTextI18n")
    private fun onSubmit() {
        if (isRunningClock) {
            // The button label tells apart the first tap, which opens the seek bar for editing,
            // from the second tap (label now save), which reschedules.
            if (btnSubmit.text == context.getString(R.string.channge)) {
                seekBar.visibility = View.VISIBLE
                tvCountTime.visibility = View.GONE
                tvTime.visibility = View.VISIBLE
                // Rereads the stored stop time so the seek bar starts at the remaining minutes,
                // rounded up.
                val time = System.currentTimeMillis()
                val stopMusicTime = mPref.get("SCHEDULE_STOP_MUSIC_TIME", time)
                var remainingTime = stopMusicTime - time;
                value = getStopMusicSeekBar(isRunningClock, remainingTime)
                seekBar.progress = getSeekBar()
                tvTime.text = String.format("%d", value)
                btnSubmit.setText(R.string.save)
                btnStop.visibility = View.GONE
                btnCancel.visibility = View.VISIBLE
            } else {
                runSchedule()
                dismiss()
            }
        } else {
            runSchedule()
            dismiss()
        }
    }

    private fun runSchedule() {
        // For 30 minutes this is now + 1,800,000 ms; the 1000L keeps the product in Long
        // arithmetic.
        val timeToRun = System.currentTimeMillis() + value * 60 * 1000L;
        AlarmHelper.scheduleStopMusic(context, timeToRun, false);
        mPref.put("SCHEDULE_STOP_MUSIC", true)
        mPref.put("SCHEDULE_STOP_MUSIC_TIME", timeToRun)
        onSubmitSchedule();
        // Refreshes the views into countdown mode before onSubmit dismisses the dialog.
        updateTimer()
        val msg= String.format("Timer started: %s %s", value, context.getString(R.string.minutes))
        ToastUtils.makeText(context,msg)
    }

    private fun stopSchedule() {
        mPref.put("SCHEDULE_STOP_MUSIC", false);
        // Writing 0L makes the next updateTimer see a past time and show the seek bar.
        mPref.put("SCHEDULE_STOP_MUSIC_TIME",  0L);
        // Calls the same helper as runSchedule, here with time 0 and the flag true instead of
        // false.
        AlarmHelper.scheduleStopMusic(context, 0,true);
        onCancelSchedule();
        val msg= String.format("Timer stopped")
        ToastUtils.makeText(context,msg)
    }

    /**
     * Called after stopSchedule has cleared the preferences and alarm; onSubmitSchedule is called
     * after runSchedule has saved them.
     */
    abstract fun onCancelSchedule()
    abstract fun onSubmitSchedule()
}
