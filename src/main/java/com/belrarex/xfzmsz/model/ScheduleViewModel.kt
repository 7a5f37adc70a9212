/*
 * Keeps schedule records from the local database and writes changes back to it. Each method
 * launches a coroutine on the main thread, runs the DAO call on the IO dispatcher, then sets a
 * LiveData value back on the main thread. The all, completed and pending queries share one list
 * LiveData, so whichever finishes last is what observers see. Inserts, deletes and updates report
 * completion by setting 1, except the list-row update, which echoes the written item.
 * savePanicBuying sends the schedule's fields to the server instead of the database.
 */
package com.belrarex.xfzmsz.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belrarex.xfzmsz.base.BaseViewModel
import com.belrarex.xfzmsz.base.baseHeaderMap
import com.belrarex.xfzmsz.base.basePostBody
import com.belrarex.xfzmsz.base.toRequestBody
import com.belrarex.xfzmsz.database.MyDataBase
import com.belrarex.xfzmsz.database.ScheduleInfo
import com.belrarex.xfzmsz.utlis.TimeFormatManager
import com.belrarex.xfzmsz.utlis.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScheduleViewModel : BaseViewModel() {

    /**
     * Starts as null, so observers get null before any query completes.
     */
    private val scheduleListData: MutableLiveData<List<ScheduleInfo>?> = MutableLiveData(null)
    /**
     * Insert and update both set 1 here, so an observer cannot tell which write finished; LiveData
     * still notifies on each set even when the value is unchanged.
     */
    private val saveResultData: MutableLiveData<Int?> = MutableLiveData(null)
    private val deleteResultData: MutableLiveData<Int?> = MutableLiveData(null)

    fun getSchedules(): MutableLiveData<List<ScheduleInfo>?> {
        return scheduleListData
    }

    fun getSaveResult(): MutableLiveData<Int?> {
        return saveResultData
    }

    fun getDeleteResult(): MutableLiveData<Int?> {
        return deleteResultData
    }

    /**
     * Receives the schedule from updateListSchedule after the write; the position argument there
     * is never read.
     */
    private val scheduleItemData: MutableLiveData<ScheduleInfo?> = MutableLiveData(null)

    fun getScheduleItem(): MutableLiveData<ScheduleInfo?> {
        return scheduleItemData
    }



    fun getAllSchedules() {

        viewModelScope.launch(Dispatchers.Main) {
            // withContext suspends until the DAO returns, so the assignment below runs on Main
            // only after the query ends.
            val databaseInfo = withContext(Dispatchers.IO) {
                MyDataBase.database.getScheduleDao().getAll()
            }
            scheduleListData.value = databaseInfo
        }
    }

    fun getOverSchedules() {
        viewModelScope.launch(Dispatchers.Main) {
            val databaseInfo = withContext(Dispatchers.IO) {
                MyDataBase.database.getScheduleDao().getCompleted()
            }
            scheduleListData.value = databaseInfo
        }
    }
    fun getInSchedules() {
        viewModelScope.launch(Dispatchers.Main) {
            val databaseInfo = withContext(Dispatchers.IO) {
                MyDataBase.database.getScheduleDao().getPending()
            }
            scheduleListData.value = databaseInfo
        }
    }



    fun insertSchedule(scheduleInfo: ScheduleInfo) {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                MyDataBase.database.getScheduleDao().insert(scheduleInfo)
            }
            // Reached only if the insert returns normally; a thrown exception skips the result.
            saveResultData.value = 1
        }
    }

    fun deleteSchedule(scheduleInfo: ScheduleInfo) {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                MyDataBase.database.getScheduleDao().delete(scheduleInfo)
            }
            deleteResultData.value = 1
        }
    }

    fun updateSchedule(scheduleInfo: ScheduleInfo) {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                MyDataBase.database.getScheduleDao().update(scheduleInfo)
            }
            saveResultData.value = 1
        }
    }

    fun updateListSchedule(scheduleInfo: ScheduleInfo, position: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                MyDataBase.database.getScheduleDao().update(scheduleInfo)
            }
            scheduleItemData.value = scheduleInfo
        }
    }

    // Uploads the schedule as a panic-buying reminder to the server
    fun savePanicBuying(scheduleInfo: ScheduleInfo, isUse: Int, eventId: Int) {
        // The two trailing lambdas passed to safeLaunch are empty, so the server response and any
        // failure reach no LiveData.
        viewModelScope.safeLaunch({
            retrofitManager.apiService.savePanicBuying(baseHeaderMap(), basePostBody().apply {
                put("event_id", eventId)
                put("user_id", UserManager.getUserId())
                put("title", scheduleInfo.title)
                put("goods_link", scheduleInfo.linkUrl)
                // Date and time both come from alertTime and are sent as two separate fields.
                put("buy_date", TimeFormatManager.formatDate(scheduleInfo.alertTime))
                put("buy_time", TimeFormatManager.formatTimeWithSeconds(scheduleInfo.alertTime))
                put("ahead_time", scheduleInfo.notifyBefore)
                put("is_use", isUse)
                put("is_repeat", scheduleInfo.repeat)
            }.toRequestBody())
        }, {}, {})
    }
}
