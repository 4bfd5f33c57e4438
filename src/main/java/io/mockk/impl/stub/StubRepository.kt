package io.mockk.impl.stub

import io.mockk.MockKException
import io.mockk.impl.a_2
import io.mockk.impl.c_2
import io.mockk.impl.log.SafeToString

internal class StubRepository(
  private val safeToString: SafeToString,
) {
  private val stubsByMock = a_2.k()

  private val stubWaiter = a_2.f()

  fun addStub(
    mock: Any,
    stub: Stub,
  ) {
    // A second stub for the same mock replaces the first, so each mock keeps at most one stub.
    stubsByMock[mock] = a_2.l(stub)
  }

  fun findStub(mock: Any): Stub? {
    // The safe cast returns null when the stored value is not a Stub.
    return stubsByMock[mock]?.value as? Stub
  }

  fun awaitStubAnswer(
    stubs: List<Stub>,
    timeout: Long,
  ): c_2.a_2? {
    return stubWaiter.a(stubs, timeout)
  }

  fun removeStub(mock: Any): Stub? {
    return stubsByMock.remove(mock)?.value as? Stub
  }

  /**
   * Throws MockKException rather than returning null when the mock has no stub.
   */
  fun stubFor(mock: Any) =
    findStub(mock) ?: throw MockKException(
      safeToString.a {
        "can't find stub $mock"
      },
    )
}
