// Puts the article's content (the page's article-content block) into the page: content given as a JSON string is
// shown as that string's HTML, other content as it stands.
(function () {
  var content = document.getElementById('article-content').textContent;
  var html = content;
  try {
    var parsed = JSON.parse(content);
    if (typeof parsed === 'string') html = parsed;
  } catch (e) {}
  document.getElementById('article').innerHTML = html;
})();
