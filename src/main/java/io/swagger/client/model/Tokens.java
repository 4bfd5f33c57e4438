/*
 * Carries a token pair and its scopes as three strings that Gson fills from the JSON keys named in
 * @SerializedName, so the Java field names can change without changing the wire format. equals,
 * hashCode and toString each walk the same three fields in the same order, treating two nulls as
 * equal. The setters change the object in place, so an instance stored in a HashSet or used as a
 * HashMap key must not be changed afterwards, or it will no longer be found.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Tokens implements Serializable {

  @SerializedName("accessToken")
  private String accessToken = null;

  @SerializedName("refreshToken")
  private String refreshToken = null;

  @SerializedName("scopes")
  private String scopes = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance is never equal
    // to a Tokens, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Tokens tokens = (Tokens)o;
    return (this.accessToken == null ? tokens.accessToken == null : this.accessToken.equals(tokens.accessToken)) &&
        (this.refreshToken == null ? tokens.refreshToken == null : this.refreshToken.equals(tokens.refreshToken)) &&
        (this.scopes == null ? tokens.scopes == null : this.scopes.equals(tokens.scopes));
  }

  public String getAccessToken() {
    return accessToken;
  }

  public String getRefreshToken() {
    return refreshToken;
  }

  public String getScopes() {
    return scopes;
  }

  @Override
  public int hashCode() {
    int _hash = 17;
    _hash = 31 * _hash + (this.accessToken == null ? 0 : this.accessToken.hashCode());
    _hash = 31 * _hash + (this.refreshToken == null ? 0 : this.refreshToken.hashCode());
    _hash = 31 * _hash + (this.scopes == null ? 0 : this.scopes.hashCode());
    return _hash;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }

  public void setScopes(String scopes) {
    this.scopes = scopes;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Tokens {\n");
    sb.append("  accessToken: ").append(accessToken).append("\n");
    sb.append("  refreshToken: ").append(refreshToken).append("\n");
    sb.append("  scopes: ").append(scopes).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
