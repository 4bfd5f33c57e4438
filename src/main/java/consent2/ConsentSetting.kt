/*
 * One category and channel consent choice, defaulting to lowercase "marketing", "app" and not
 * consented.
 */
package consent2

data class ConsentSetting(
	val category: String = "MARKETING".lowercase(),
	val channel: String = "APP".lowercase(),
	var consented: Boolean = false,
)
