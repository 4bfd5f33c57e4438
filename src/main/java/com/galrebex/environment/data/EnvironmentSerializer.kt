/*
 * Converts the selected environment to and from a short lowercase text key for DataStore, running
 * the stream reads and writes on the IO dispatcher.
 */
package com.galrebex.environment.data

import androidx.datastore.core.Serializer
import com.galrebex.environment.domain.entity.Environment
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public object EnvironmentSerializer : Serializer<Environment> {
  /**
   * Prod is also what the store yields before anything has been written.
   */
  public override val defaultValue: Environment = Environment.Prod
  
  public override suspend fun readFrom(input: InputStream): Environment = withContext(Dispatchers.IO) {
    val theString = input.readBytes().decodeToString()
    theString.toEnvironment()
  }
  
  public override suspend fun writeTo(t: Environment, output: OutputStream): Unit = withContext(Dispatchers.IO) {
    val theString = t.serializedKey
    output.write(theString.toByteArray())
  }
  
  /**
   * This when has no else branch, so adding an Environment constant breaks compilation here until
   * the constant gets a key. That key must also be added to toEnvironment, or it will read back as
   * Prod.
   */
  private val Environment.serializedKey: String
    get() = when (this) {
      Environment.Prod -> "prod"
      Environment.QA -> "qa"
      Environment.Mock -> "mock"
    }
  
  /**
   * Any unrecognised key decodes to Prod instead of failing.
   */
  private fun String.toEnvironment(): Environment =
    when (this) {
      "prod" -> Environment.Prod
      "qa" -> Environment.QA
      "mock" -> Environment.Mock
      else -> defaultValue
    }
}
