package com.belrarex.xfzmsz.model

import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.database.MyDataBase
import com.belrarex.xfzmsz.database.ScheduleInfo
import com.belrarex.xfzmsz.signIn
import com.belrarex.xfzmsz.utlis.TimeFormatManager
import com.belrarex.xfzmsz.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduleViewModelTest {
    @get:Rule
    val backend = Backend()

    private fun ScheduleViewModel.list(load: ScheduleViewModel.() -> Unit): List<String> {
        getSchedules().value = null
        load()
        waitUntil("list") { getSchedules().value != null }
        return getSchedules().value!!.map { it.title }.sorted()
    }

    private fun ScheduleViewModel.save(action: ScheduleViewModel.() -> Unit) {
        getSaveResult().value = null
        action()
        waitUntil("saved") { getSaveResult().value == 1 }
    }

    @Test
    fun remindersAreSavedListedUpdatedDeletedAndTheCompletedCleared() {
        runBlocking(Dispatchers.IO) { MyDataBase.database.clearAllTables() }
        val vm = ScheduleViewModel()
        val at = 1_700_000_000_000L
        vm.save { insertSchedule(ScheduleInfo("a", at, "https://shop/a", "5", 0)) }
        vm.save { insertSchedule(ScheduleInfo("b", at, "https://shop/b", "5", 1)) }
        vm.save { insertSchedule(ScheduleInfo("c", at, "https://shop/c", "10", 0, isOver = 1)) }

        assertEquals(listOf("a", "b", "c"), vm.list { getAllSchedules() })
        assertEquals(listOf("a", "b"), vm.list { getInSchedules() })
        assertEquals(listOf("c"), vm.list { getOverSchedules() })

        vm.list { getAllSchedules() }
        val rows = vm.getSchedules().value!!
        val a = rows.first { it.title == "a" }.apply { isOver = 1 }
        vm.save { updateSchedule(a) }
        assertEquals(listOf("a", "c"), vm.list { getOverSchedules() })
        val b = rows.first { it.title == "b" }
        vm.updateListSchedule(b.apply { isOver = 0 }, 1)
        waitUntil("item") { vm.getScheduleItem().value === b }
        vm.deleteSchedule(b)
        waitUntil("deleted") { vm.getDeleteResult().value == 1 }
        assertEquals(listOf("a", "c"), vm.list { getAllSchedules() })

        MeViewModel().deleteOverSchedules()
        waitUntil("completed removed") { runBlocking(Dispatchers.IO) { MyDataBase.database.getScheduleDao().getAll() }!!.isEmpty() }

        backend.signIn()
        vm.savePanicBuying(a, 1, 42)
        waitUntil("uploaded") { backend.server.state.received["user/savePanicBuying"] != null }
        val sent = backend.server.state.received["user/savePanicBuying"]!!.single()
        assertEquals("https://shop/a", sent["goods_link"])
        assertEquals(TimeFormatManager.formatDate(at), sent["buy_date"])
        assertEquals(TimeFormatManager.formatTimeWithSeconds(at), sent["buy_time"])
        assertEquals("5", sent["ahead_time"])
        assertEquals("42", sent["event_id"])
    }
}
