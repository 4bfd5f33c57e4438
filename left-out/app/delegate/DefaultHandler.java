/*
 * Plugs into the markdown parser as a plugin whose configure step registers a DelegateParser
 * factory; create returns a new instance on each call.
 */
package app.delegate;

import app.delegate.parser.DelegateParser;
import markdown.parser.Parser;
import markdown.plugin.Plugin;

public class DefaultHandler implements Parser.Configurer, Plugin {

  public static Plugin create() {
    return new DefaultHandler();
  }

  @Override
  public void configure(Parser.Registry registry) {
    registry.register(new DelegateParser.Factory());
  }

}
