/*
 * Maps each mock to its stub through a weak map holding weak references, so lookups and removals
 * can come back empty. stubFor turns a failed lookup into a MockKException, and awaitStubAnswer
 * hands waiting to a shared notifier.
 */
package io.mockk.impl.stub

import io.mockk.MockKException
import io.mockk.impl.InternalPlatform
import io.mockk.impl.MultiNotifier
import io.mockk.impl.log.SafeToString

internal class StubRepository(
  private val safeToString: SafeToString,
) {
  private val stubsByMock = InternalPlatform.weakMap<Any, io.mockk.impl.WeakRef>()

  private val stubWaiter = InternalPlatform.multiNotifier()

  fun addStub(
    mock: Any,
    stub: Stub,
  ) {
    stubsByMock[mock] = InternalPlatform.weakRef(stub)
  }

  fun findStub(mock: Any): Stub? {
    // Yields null when the mock has no entry or the held reference's value is not a Stub.
    return stubsByMock[mock]?.value as? Stub
  }

  fun awaitStubAnswer(
    stubs: List<Stub>,
    timeout: Long,
  ): MultiNotifier.Session? {
    return stubWaiter.openSession(stubs, timeout)
  }

  fun removeStub(mock: Any): Stub? {
    return stubsByMock.remove(mock)?.value as? Stub
  }

  fun stubFor(mock: Any) =
    findStub(mock) ?: throw MockKException(
      safeToString.exec {
        "can't find stub $mock"
      },
    )
}
