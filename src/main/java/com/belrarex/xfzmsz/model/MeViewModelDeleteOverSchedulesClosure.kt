/*
 * Deletes schedule rows through the DAO's deleteOver on the IO dispatcher, suspending the caller
 * until it finishes; the scope argument is ignored.
 */
package com.belrarex.xfzmsz.model

import com.belrarex.xfzmsz.database.MyDataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MeViewModelDeleteOverSchedulesClosure : suspend (CoroutineScope) -> Unit {
    // The returned row count is not used
    override suspend fun invoke(scope: CoroutineScope) { withContext(Dispatchers.IO) { MyDataBase.database.getScheduleDao().deleteOver() } }
}
