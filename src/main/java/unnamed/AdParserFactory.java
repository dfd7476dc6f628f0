/*
 * Turns a type string and JSON credentials into a ParseResult by handing both to the injected
 * ResponseDecoder, then pairing the decoded Ad with a new Payload and the same type.
 */
package unnamed;

import org.json.JSONObject;

public final class AdParserFactory implements ParserFactory {
   public final ResponseDecoder decoder;

   public AdParserFactory(ResponseDecoder decoder) {
      this.decoder = decoder;
   }

   @Override
   public final ParseResult parse(String type, JSONObject credentials) throws ParseException {
      Ad decodedAd = this.decoder.decode(type, credentials);
      Payload parsedPayload = new Payload();
      return new ParseResult(decodedAd, parsedPayload, type);
   }
}
