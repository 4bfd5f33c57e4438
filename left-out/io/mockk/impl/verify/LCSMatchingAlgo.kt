package io.mockk.impl.verify

import io.mockk.RecordedCall
import io.mockk.Invocation

/**
 * Longest Common Subsequence for verification purposes
 */
internal class LCSMatchingAlgo(
  private val allCalls: List<Invocation>,
  private val verificationSequence: List<RecordedCall>,
  private val captureBlocks: MutableList<(() -> Unit)>? = null,
) {
  /**
   * There is one row per call and one column per matcher. Cell [i][j] holds the LCS length of
   * calls 0..i and matchers 0..j.
   */
  private val lcsLengths = Array(allCalls.size) { Array(verificationSequence.size) { 0 } }

  private val backtrackDirections = Array(allCalls.size) { Array(verificationSequence.size) { '?' } }

  val matchedMatchers = mutableListOf<RecordedCall>()

  val matchedCalls = mutableListOf<Invocation>()

  /*
   Bottom up dynamic programming solution.
   Initially we populate the lcsLengths tables with the lengths of the longest common subsequences
   (not necessarily contiguous) and store in backtrackDirections hint of where to go to solve the subproblem.
   This problem is bounded by verificationSequence since in each call the cost is constant to populate the results.
    Therefore the overall solution for all calls will have a bound of O(n*m) where n = verificationSequence and
    m = all calls.
   Doing all of the above, we then find the longest common subsequence for this verification sequence by backtrack
   to get the longest common subsequences
   */
  fun matchesSequence(): Boolean {
    allCalls.forEachIndexed { callIdx, call ->
      val matchers = verificationSequence.map { it.matcher }

      matchers.forEachIndexed { matchIdx, matcher ->
        val cell = when {
          matcher.match(call) -> {
            // Choose top-left and add 1
            if (matchIdx == 0 || callIdx == 0) 1 to '='
            else (lcsLengths[callIdx - 1][matchIdx - 1] + 1) to '='
          }

          else -> {
            // Choose max(top, left cell)
            val top = if (callIdx == 0) 0 to '^' else lcsLengths[callIdx - 1][matchIdx] to '^'
            // maxPair(top, left) returns left on a tie, so backtracking moves left before up.
            val left = if (matchIdx == 0) 0 to '<' else lcsLengths[callIdx][matchIdx - 1] to '<'

            maxPair(top, left)
          }
        }

        lcsLengths[callIdx][matchIdx] = cell.first
        backtrackDirections[callIdx][matchIdx] = cell.second
      }
    }

    // The walk starts at the bottom-right cell, so matchedCalls and matchedMatchers fill in
    // reverse call order.
    backTrackCalls(allCalls.lastIndex, verificationSequence.lastIndex)

    // for cases where allCalls or verificationSequence is empty
    val longestSubSeq =
      lcsLengths.getOrNull(allCalls.lastIndex)?.getOrNull(verificationSequence.lastIndex)

    // This is true only when every matcher was matched in order. For example, 3 matchers with 2
    // matched gives 2 ≠ 3, which is false. An empty list gives null here, so the result is false.
    return longestSubSeq == verificationSequence.size
  }

  private fun backTrackCalls(
    callIdx: Int,
    matcherIdx: Int,
  ) {
    var i = callIdx
    var j = matcherIdx

    while (i >= 0 && j >= 0) {
      val direction = backtrackDirections[i][j]

      if (direction == '=') {
        val matcher = verificationSequence[j].matcher
        val item = allCalls[i]

        // Capture blocks are queued here but not run, and they pair each matcher with its matched
        // call.
        captureBlocks?.add {
          matcher.captureAnswer(item)
        }

        matchedCalls.add(item)
        matchedMatchers.add(verificationSequence[j])

        i--
        j--
      } else if (direction == '^') {
        i--
      } else if (direction == '<') {
        j--
      } else {
        break
      }
    }
  }

  companion object {
    private fun maxPair(
      first: Pair<Int, Char>,
      second: Pair<Int, Char>,
    ): Pair<Int, Char> {
      return if (first.first > second.first) first else second
    }
  }
}
