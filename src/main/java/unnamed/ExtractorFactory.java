/*
 * Creates a new ExtractorImpl for each call, from the context, name, callback and flag carried by
 * the given input.
 */
package unnamed;

public final class ExtractorFactory implements Extractor.ExtractorFactory {
    @Override
    public Extractor create(Extractor.ExtractorInput extractorInput) {
        return new ExtractorImpl(extractorInput.context, extractorInput.name, extractorInput.callback, extractorInput.flag);
    }
}
