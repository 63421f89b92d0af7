{
 "collagesticker": [
  {
   "category": "Emoji",
   "url": "{{BASE}}/stickers/emoji.json"
  },
  {
   "category": "Shapes",
   "url": "stickers/shapes.json"
  },
  {
   "category": "Hearts",
   "url": "stickers/hearts.json"
  },
  {
   "category": "Broken",
   "url": "policy.html"
  },
  {
   "category": "Missing",
   "url": "stickers/missing.json"
  }
 ]
}