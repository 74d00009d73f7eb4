/*
 * A WorkManager worker that, when run, writes a single debug log line and reports success without
 * doing any other work.
 */
package com.galvitro.kidsvideos.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.galvitro.kidsvideos.utils.AppLogger

class MyWorker(appContext: Context, workerParams: WorkerParameters)
    : Worker(appContext, workerParams)  {

        companion object{
            /**
             * Tag passed to AppLogger.d for this worker's log line.
             */
            private var TAG = "MyWorker"
        }

        /**Logs the scheduled task and always returns ListenableWorker success result.
             */
        override fun doWork(): Result {
            AppLogger.d(TAG,"Performing long running task in scheduled job")
            return Result.success()
    }
    }
