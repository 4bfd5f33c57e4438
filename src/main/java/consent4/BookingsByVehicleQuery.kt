package consent4

import com.apollographql.apollo.api.internal.e_2
import com.apollographql.apollo.api.internal.f_2
import com.apollographql.apollo.api.internal.j_2
import com.apollographql.apollo.api.internal.l_2
import com.apollographql.apollo.api.internal.m_2
import kotlin.jvm.functions.Function2

class BookingsResponseMapper : j_2<BookingsByVehicleQuery.Data2> {
  /**
   * The whole response is read by the Data2 constructor.
   */
  override fun a(responseReader: l_2): BookingsByVehicleQuery.Data2 = BookingsByVehicleQuery.Data2(responseReader)
}

class BookingsVariablesWriter(private val query: BookingsByVehicleQuery) : e_2 {
  override fun a(writer: f_2) {
    // Both values are written under their query variable names, and onlyOpenBookings goes through
    // a different writer method than vin.
    writer.g("vin", query.vin)
    writer.c("onlyOpenBookings", query.onlyOpenBookings)
  }
}

/**
 * StringListWriterAlt and TagListWriter behave identically. A null list writes no items, and each
 * string goes through a().
 */
object StringListWriter : Function2<List<String>?, m_2.b_2, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: m_2.b_2) {
    list?.forEach {
      listItemWriter.a(it)
    }
  }
}

/**
 * Each element is written through its own marshaller in list order, and a null list writes no
 * items. The following object writers work the same way.
 */
object LinkListWriter : Function2<List<BookingsByVehicleQuery.PrimaryService2>?, m_2.b_2, Unit> {
  override fun invoke(list: List<BookingsByVehicleQuery.PrimaryService2>?, listItemWriter: m_2.b_2) {
    list?.forEach {
      listItemWriter.b(it.marshaller())
    }
  }
}

object ItemListWriter : Function2<List<BookingsByVehicleQuery.AdditionalOption2>?, m_2.b_2, Unit> {
  override fun invoke(list: List<BookingsByVehicleQuery.AdditionalOption2>?, listItemWriter: m_2.b_2) {
    list?.forEach {
      listItemWriter.b(it.marshaller())
    }
  }
}

object StringListWriterAlt : Function2<List<String>?, m_2.b_2, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: m_2.b_2) {
    list?.forEach {
      listItemWriter.a(it)
    }
  }
}

object OptionListWriter : Function2<List<BookingsByVehicleQuery.Timeslot>?, m_2.b_2, Unit> {
  override fun invoke(list: List<BookingsByVehicleQuery.Timeslot>?, listItemWriter: m_2.b_2) {
    list?.forEach {
      listItemWriter.b(it.marshaller())
    }
  }
}

object NestedListWriter : Function2<List<BookingsByVehicleQuery.ProviderDetail2>?, m_2.b_2, Unit> {
  override fun invoke(list: List<BookingsByVehicleQuery.ProviderDetail2>?, listItemWriter: m_2.b_2) {
    list?.forEach {
      listItemWriter.b(it.marshaller())
    }
  }
}

object EdgeListWriter : Function2<List<BookingsByVehicleQuery.BookingsByVehicle2>?, m_2.b_2, Unit> {
  override fun invoke(list: List<BookingsByVehicleQuery.BookingsByVehicle2>?, listItemWriter: m_2.b_2) {
    list?.forEach {
      listItemWriter.b(it.marshaller())
    }
  }
}

object TagListWriter : Function2<List<String>?, m_2.b_2, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: m_2.b_2) {
    list?.forEach {
      listItemWriter.a(it)
    }
  }
}
