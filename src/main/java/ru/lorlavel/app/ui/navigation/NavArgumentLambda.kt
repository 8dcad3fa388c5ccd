/*
 * Packs many single-argument functions into one class, chosen by kind in j. Kinds 0 to 12
 * configure a navigation argument (h_2): the graph's query parameters get a type plus a passed
 * fallback of -1 or null, and its path parameters get only a type. Kind 13 sets a flag on a d0_2
 * object. Kinds 14 to 28 and the else branch map a model value to a name, id, label, order, date
 * or boolean. A kind given the wrong input type throws ClassCastException.
 */
package ru.lorlavel.app.ui.navigation

import androidx.compose.ui.graphics.F_2
import androidx.compose.ui.graphics.x_2
import androidx.navigation.d0_2
import androidx.navigation.f0_2
import androidx.navigation.h_2
import androidx.navigation.l0

import java.time.LocalDate

import ru.lorlavel.app.data.model.EverydayReport
import ru.lorlavel.app.data.model.EverydayReportField
import ru.lorlavel.app.data.model.NewsPost
import ru.lorlavel.app.data.model.OnboardingArticle
import ru.lorlavel.app.data.model.Position
import ru.lorlavel.app.data.model.PushNotification
import ru.lorlavel.app.data.model.SalaryUnitSlice
import ru.lorlavel.app.data.model.ServerInfo
import ru.lorlavel.app.ui.certification.CertificationComposeHelpers
import ru.lorlavel.app.ui.notifications.NotificationsComposables2
import ru.lorlavel.app.ui.salary.EarningType
import ru.lorlavel.app.ui.salary.SalaryDayRow
import ru.lorlavel.app.ui.salary.SalaryStrings
import ru.lorlavel.app.ui.salary.SalaryUi

/** Набор мелких лямбд, выбираемых по [kind]: настройка аргументов навигации, ключи списков, форматирование. */
class NavArgumentLambda(
    val kind: Int,
) : c4.c_2 {
    override fun j(o: Any?): Any? {
        // Both types are read on every call, even by kinds that never touch an argument.
        val stringType: f0_2 = l0.j
        val intType: f0_2 = l0.b
        return when (kind) {
            // Integer argument with -1 passed to a, used for messageId; kinds 4 and 9 repeat this
            // exactly for positionId and templateId.
            0 -> {
                val argument = o as h_2
                argument.a.c = intType
                argument.a(-1)
                Unit
            }
            // Kinds 1, 2 and 5 are identical: string type, builder.a set to true and null passed;
            // the graph uses them for q, focus and date.
            1 -> {
                val argument = o as h_2
                val builder = argument.a
                builder.c = stringType
                builder.a = true
                argument.a(null)
                Unit
            }
            2 -> {
                val argument = o as h_2
                val builder = argument.a
                builder.c = stringType
                builder.a = true
                argument.a(null)
                Unit
            }
            // Type-only integer setup, matched exactly by kinds 6, 7, 8, 10, 11 and 12.
            3 -> {
                val argument = o as h_2
                argument.a.c = intType
                Unit
            }
            4 -> {
                val argument = o as h_2
                argument.a.c = intType
                argument.a(-1)
                Unit
            }
            5 -> {
                val argument = o as h_2
                val builder = argument.a
                builder.c = stringType
                builder.a = true
                argument.a(null)
                Unit
            }
            6 -> {
                val argument = o as h_2
                argument.a.c = intType
                Unit
            }
            7 -> {
                val argument = o as h_2
                argument.a.c = intType
                Unit
            }
            8 -> {
                val argument = o as h_2
                argument.a.c = intType
                Unit
            }
            9 -> {
                val argument = o as h_2
                argument.a.c = intType
                argument.a(-1)
                Unit
            }
            10 -> {
                val argument = o as h_2
                argument.a.c = intType
                Unit
            }
            11 -> {
                val argument = o as h_2
                argument.a.c = intType
                Unit
            }
            12 -> {
                val argument = o as h_2
                argument.a.c = intType
                Unit
            }
            13 -> {
                // Sets b to true on the d0_2 object and returns Unit.
                val options = o as d0_2
                options.b = true
                Unit
            }
            14 -> {
                val position = o as Position
                // Kinds 14 and 21 both return the position name.
                position.name
            }
            15 -> {
                val post = o as NewsPost
                post.id
            }
            16 -> {
                val scope = o as androidx.compose.foundation.lazy.k_2
                androidx.compose.foundation.lazy.k_2.o(scope, null, NotificationsComposables2.bodyLambda, 3)
                Unit
            }
            17 -> {
                val notification = o as PushNotification
                notification.id
            }
            18 -> {
                val entry = o as Pair<*, *>
                val name = entry.first as String
                // Only the low 24 bits of F_2.B's result are kept, padded to six hex digits, so a
                // result of 0xFF336699 formats as #336699.
                val hex = String.format("#%06X", 0xffffff and F_2.B((entry.second as x_2).a))
                CertificationComposeHelpers.concat(name, ":", hex)
            }
            // Kotlin orders false before true, so an ascending sort on this key puts pinned
            // articles first.
            19 -> !(o as OnboardingArticle).isPinned
            20 -> (o as OnboardingArticle).order
            21 -> {
                val position = o as Position
                position.name
            }
            22 -> {
                val text = o as String
                kotlin.text.k_2.S(1, text)
            }
            23 -> {
                val info = o as ServerInfo
                info.name
            }
            24 -> {
                val info = o as ServerInfo
                info.id
            }
            25 -> {
                val field = o as EverydayReportField
                field.id
            }
            26 -> {
                val report = o as EverydayReport
                report.id
            }
            27 -> {
                // A null count or rate is formatted as 0.0.
                val slice = o as SalaryUnitSlice
                SalaryStrings.getLocalized(
                    "f.unitsSlice",
                    SalaryUi.formatHours(slice.count ?: 0.0),
                    SalaryUi.formatAmount(slice.rate ?: 0.0),
                )
            }
            28 -> {
                val date = o as LocalDate
                // Returns the following day; plusDays rolls over month and year ends.
                date.plusDays(1L)
            }
            else -> {
                // Any kind not listed above, negative ones included, lands here and yields true
                // only when the fixed-shift part is positive, so zero gives false.
                val row = o as SalaryDayRow
                row.getPartAmount(EarningType.FIXED_SHIFT) > 0.0
            }
        }
    }
}
