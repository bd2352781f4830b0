/*
 * Exposes the shared LegalUrls instance as an interface constant.
 */
package api;

public interface LegalUrlsHolder {
   LegalUrls legalUrls = LegalUrls.INSTANCE;
}
